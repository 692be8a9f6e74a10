/*
 * Shows a full-screen back picture first, then on a background thread builds the main menu, makes
 * it the active scene and starts the theme when music is on and the game is not paused. About 500
 * ms after that switch the menu's intro animation starts.
 */
package com.galsaro.game.scenes;

import com.galsaro.game.base.BaseScene;
import com.galsaro.game.manager.ResourcesManager;
import com.galsaro.game.manager.SceneManager;

import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;

public class PreLoadScene extends BaseScene {

	public PreLoadScene() {
		ResourcesManager.getInstance().loadPreLoadResources();
		Sprite preLoadBack = new Sprite( 0, 0,
				ResourcesManager.getInstance().preLoadBack,
				ResourcesManager.getInstance().vbom );
		preLoadBack.setSize( 1280, 720 );

		setBackground( new SpriteBackground( preLoadBack ) );

		loadGame();

	}

	private void loadGame() {
		Thread loadThread = new Thread() {
			public void run() {

				SceneManager.getInstance().createMainMenuScene();

				SceneManager.getInstance().setScene(
						SceneManager.SceneType.SCENE_MENU );

				if (SceneManager.getInstance().menuScene.settingsMenu.isMusic) {
					if (!ResourcesManager.getInstance().activity
							.isGamePaused()) {
						ResourcesManager.getInstance().mainTheme.play();
					}
				}

				// show for little time
				boolean ok = true;
				long timeBegin = System.currentTimeMillis();
				// Polls every 16 ms; the first pass past 500 ms starts the menu animation and ends
				// the loop, so it fires once.
				while (ok) {
					if (System.currentTimeMillis() - timeBegin > 500) {
						SceneManager.getInstance().menuScene.animation(
								true, SceneManager.getInstance().menuScene );

						ok = false;
					}
					try {
						Thread.sleep( 16 );
					} catch (InterruptedException e) {
					}
				}

			}
		};
		loadThread.start();
	}

	@Override
	public void onBackKeyPressed() {

	}

}
