/*
 * A sub-menu with one button that closes the menu and starts level index 0.
 */
package com.galsaro.game.m_interface;

import com.galsaro.game.base.BaseScene;
import com.galsaro.game.manager.ResourcesManager;
import com.galsaro.game.manager.SceneManager;
import com.galsaro.td.game.R;

import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.input.touch.TouchEvent;

/**
 * New game sub-menu. Its one button closes it and starts the first level.
 */
public class NewGame extends BaseScene {

	public NewGame() {
		// x 465 with a width of 350 centers the button on the 1280 px screen.
		attachButton( new ButtonSprite( 465, 310,
				ResourcesManager.getInstance().buttonTexture,
				ResourcesManager.getInstance().vbom ) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					// Slides out and closes itself while startLevel runs at once, without waiting
					// for the slide to end.
					animation( false );
					SceneManager.getInstance().levelSwScene.startLevel( 0 );
				}

				// Consumes every touch on the button, though only a down event acts.
				return true;
			}
		}, ResourcesManager.getInstance().activity.getString( R.string.PLAY ) );

		prepareAnimation();
	}

	@Override
	public void onBackKeyPressed() {

	}
}
