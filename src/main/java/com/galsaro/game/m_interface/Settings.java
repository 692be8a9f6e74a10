/*
 * Shows two toggles for music and sound whose state comes from the activity's saved preferences,
 * on by default. Touching a toggle flips its flag, starts or pauses the main theme for music,
 * clicks if sound is on and rewrites the label. saveSettings writes both flags back, so the next
 * Settings built reads them.
 */
package com.galsaro.game.m_interface;

import com.galsaro.game.MainActivity;
import com.galsaro.game.base.BaseScene;
import com.galsaro.game.manager.ResourcesManager;
import com.galsaro.td.game.R;

import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings sub-menu: music and sound toggles, kept in the activity's preferences.
 */
public class Settings extends BaseScene {

	public boolean isMusic;
	public boolean isSound;
	private SharedPreferences preferences;

	public Settings() {
		// getPreferences gives a preferences file private to this activity.
		preferences = ResourcesManager.getInstance().activity.getPreferences( Context.MODE_PRIVATE );
		isMusic = preferences.getBoolean( "music", true );
		isSound = preferences.getBoolean( "sound", true );

		// The flags are read first because getLabel builds the first labels from them; music is
		// attached first, so it is child 0 and sound is child 1.
		createToggle( 200, true );
		createToggle( 420, false );

		prepareAnimation();
	}

	private void createToggle(float y, final boolean music) {
		attachButton( new ButtonSprite( 465, y,
				ResourcesManager.getInstance().buttonTexture,
				ResourcesManager.getInstance().vbom ) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					if (music) {
						isMusic = !isMusic;
						if (isMusic) {
							ResourcesManager.getInstance().mainTheme.play();
						} else {
							ResourcesManager.getInstance().mainTheme.pause();
						}
					} else {
						isSound = !isSound;
					}
					// Checked after the flip, so turning sound off makes no click and turning it
					// on does.
					if (isSound)
						ResourcesManager.getInstance().clickSound.play();
					// The button's one child is its label.
					((Text) getChildByIndex( 0 )).setText( getLabel( music ) );
				}

				return true;
			}
		}, getLabel( music ) );
	}

	private String getLabel(boolean music) {
		MainActivity activity = ResourcesManager.getInstance().activity;
		return activity.getString( music ? R.string.MUSIC : R.string.SOUND ) + ": "
				+ activity.getString( ( music ? isMusic : isSound ) ? R.string.ON : R.string.OFF );
	}

	public void saveSettings() {
		// apply writes in the background; a Settings built later reads the saved flags.
		preferences.edit().putBoolean( "music", isMusic ).putBoolean( "sound", isSound ).apply();
	}

	@Override
	public void onBackKeyPressed() {

	}
}
