/*
 * Level select: builds one button per soundtrack entry, and a touch starts that level through the
 * loading scene; back returns to the menu the same way.
 */
package com.galsaro.game.scenes;

import com.galsaro.game.base.BaseScene;
import com.galsaro.game.manager.ResourcesManager;
import com.galsaro.game.manager.SceneManager;

import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.input.touch.TouchEvent;

/**
 * Level select: one button per level, labelled with the level's number.
 */
public class LevelSwScene extends BaseScene {

	private int lvlInd;

	public LevelSwScene() {
		for (int i = 0; i < ResourcesManager.getInstance().soundTrack.size(); i++) {
			// Copied to a final local so the anonymous button can capture the loop index.
			final int lvl = i;
			// With three tracks the buttons sit at x 50, 450 and 850, 350 wide with 50 px gaps;
			// prepareAnimation is not called, so they never slide.
			attachButton( new ButtonSprite( 50 + 400 * i, 310,
					ResourcesManager.getInstance().buttonTexture,
					ResourcesManager.getInstance().vbom ) {
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {

					if (pSceneTouchEvent.isActionDown()) {
						startLevel( lvl );
					}

					return true;
				}
			}, String.valueOf( lvl + 1 ) );
		}
	}

	public int getLvlInd() {
		return lvlInd;
	}

	/** Also started by the new game sub-menu. */
	public void startLevel(int lvl) {
		// Stored first, since GameScene's back key reads it to pause the right track.
		lvlInd = lvl;
		SceneManager.getInstance().loadingScene.setBackground( lvl );
		SceneManager.getInstance().load( SceneManager.SceneType.SCENE_GAME );
	}

	@Override
	public void onBackKeyPressed() {
		SceneManager.getInstance().load( SceneManager.SceneType.SCENE_MENU );
	}
}
