/*
 * Shows a loading screen between scene changes: a spinner turns on a background thread for a fixed
 * time, then the screen hands off to the menu, to level select, or, after a game load, to a Play
 * button that enters the game. The constructor builds the spinner and the button once,
 * setBackground loads a level's back picture, and start chooses the path by scene type. The ok
 * field, set by start and cleared by each animation thread, ends the spin loop. Child changes
 * after the spin are posted to the engine's update thread.
 */
package com.galsaro.game.scenes;

import com.galsaro.game.base.BaseScene;
import com.galsaro.game.manager.ResourcesManager;
import com.galsaro.game.manager.SceneManager;
import com.galsaro.td.game.R;

import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

public class LoadingScene extends BaseScene {

	/**
	 * Spinner shown during every loading path; the threads in start turn it and then detach it.
	 */
	private Sprite loadingSprite;
	private ButtonSprite compliteButton;
	/**
	 * Loop flag for the animation thread that start launched last: set true just before that
	 * thread starts and cleared by the thread once its time limit passes.
	 */
	private boolean ok;

	public LoadingScene() {
		loadingSprite = new Sprite( 200, 200,
				ResourcesManager.getInstance().loadingTexture,
				ResourcesManager.getInstance().vbom );
		loadingSprite.setSize( 80, 80 );
		// The centre of an 80 by 80 sprite is 40, 40, so each rotation step turns it in place
		// instead of swinging it about a corner.
		loadingSprite.setRotationCenter( loadingSprite.getWidth() / 2,
				loadingSprite.getHeight() / 2 );
		compliteButton = new ButtonSprite( 150, 200,
				ResourcesManager.getInstance().buttonTexture,
				ResourcesManager.getInstance().vbom ) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				// Only the press acts, so one tap fires once; the true returned below consumes
				// every touch event on the button.
				if (pSceneTouchEvent.isActionDown()) {
					// With music on, the menu theme is paused and the level's track, picked by the
					// level-select scene's level index, is rewound and played from the start.
					if (SceneManager.getInstance().menuScene.settingsMenu.isMusic) {
						ResourcesManager.getInstance().mainTheme.pause();
						ResourcesManager
								.getInstance().soundTrack.get(SceneManager
										.getInstance().levelSwScene.getLvlInd())
								.seekTo(0);
						ResourcesManager
								.getInstance().soundTrack.get(SceneManager
										.getInstance().levelSwScene.getLvlInd())
								.play();
					}

					// The game scene becomes active and the camera gets that level's HUD, so the
					// HUD appears together with the scene.
					SceneManager.getInstance().setScene(
							SceneManager.getInstance().gameScene);
					ResourcesManager.getInstance().camera
							.setHUD(SceneManager.getInstance().gameScene
									.getLevel().getHud());
					ResourcesManager.getInstance().activity.hideBanner();
				}

				return true;
			}
		};
		compliteButton.setSize( 250, 100 );
		Text playText = new Text( 0,
				0,
				ResourcesManager.getInstance().textFont48,
				ResourcesManager.getInstance().activity.getString(R.string.PLAY),
				ResourcesManager.getInstance().vbom );
		// Centres the label in the 250 by 100 button: a label 150 wide and 50 high lands at 50,
		// 25.
		playText.setPosition(
				( compliteButton.getWidth() - playText.getWidth() ) / 2,
				( compliteButton.getHeight() - playText.getHeight() ) / 2 );
		compliteButton.attachChild( playText );
	}

	public void setBackground(int lvl) {

		// Level textures load first because the back sprite below reads backLoadingTexture right
		// after.
		ResourcesManager.getInstance().loadLoadingTextures(lvl);
		Sprite fon = new Sprite( 0, 0,
				ResourcesManager.getInstance().backLoadingTexture,
				ResourcesManager.getInstance().vbom );
		fon.setSize( 1280, 720 );
		setBackground( new SpriteBackground( fon ) );
	}

	/**
	 * The back key does nothing while loading is on screen.
	 */
	@Override
	public void onBackKeyPressed() {

	}

	public void start(SceneManager.SceneType sceneType) {

		switch (sceneType) {

		case SCENE_MENU: {
			// Menu and level-select paths take the Play button off screen and out of touch
			// handling first, so it cannot be tapped during the spin.
			unregisterTouchArea( compliteButton );
			this.detachChild( compliteButton );
			this.attachChild( loadingSprite );
			ok = true;
			Thread menuAnimateThread = new Thread() {
				public void run() {
					long timeBegin = System.currentTimeMillis();
					ResourcesManager.getInstance().gameTextureAtlas
							.clearTextureAtlasSources();
					// About every 16 ms the spinner turns 15 degrees; the pass that finds more
					// than 1000 ms elapsed still turns it once and clears ok, so the loop makes
					// roughly 60 steps, about 900 degrees.
					while (ok) {

						if (System.currentTimeMillis() - timeBegin > 1000) {
							ok = false;
						}
						loadingSprite
								.setRotation( loadingSprite.getRotation() + 15 );
						try {
							Thread.sleep( 16 );
						} catch (InterruptedException ex) {
						}

					}
					// Children change on the update thread, not while the engine draws.
					ResourcesManager.getInstance().activity.runOnUpdateThread( new Runnable() {
						public void run() {
							detachChild( loadingSprite );
						}
					} );
					// Once the spinner is gone the menu animates in; the main theme restarts from
					// zero only when music is on and isAD is false.
					SceneManager.getInstance().menuScene.animation( true,
							SceneManager.getInstance().menuScene );
					if (SceneManager.getInstance().menuScene.settingsMenu.isMusic) {
						if (!ResourcesManager.getInstance().activity
								.isAD) {
							ResourcesManager.getInstance().mainTheme.seekTo(0);
							ResourcesManager.getInstance().mainTheme.play();
						}
					}
				}
			};
			menuAnimateThread.start();
			break;
		}

		case SCENE_LVL_SW: {

			unregisterTouchArea( compliteButton );
			this.detachChild( compliteButton );
			this.attachChild( loadingSprite );
			ok = true;
			Thread levelSwAnimateThread = new Thread() {
				public void run() {
					long timeBegin = System.currentTimeMillis();
					ResourcesManager.getInstance().gameTextureAtlas
							.clearTextureAtlasSources();
					while (ok) {

						if (System.currentTimeMillis() - timeBegin > 1000) {
							ok = false;
						}

						loadingSprite
								.setRotation( loadingSprite.getRotation() + 15 );
						try {
							Thread.sleep( 16 );
						} catch (InterruptedException ex) {
						}

					}
					ResourcesManager.getInstance().activity.runOnUpdateThread( new Runnable() {
						public void run() {
							detachChild( loadingSprite );
						}
					} );

					// Unlike the menu path, this one makes level select the active scene itself,
					// then restarts the theme under the same two conditions.
					SceneManager.getInstance().setScene(
							SceneManager.getInstance().levelSwScene );

					if (SceneManager.getInstance().menuScene.settingsMenu.isMusic) {
						if (!ResourcesManager.getInstance().activity
								.isAD) {
							ResourcesManager.getInstance().mainTheme.seekTo(0);
							ResourcesManager.getInstance().mainTheme.play();
						}
					}

				}
			};
			levelSwAnimateThread.start();
			break;
		}

		case SCENE_GAME: {
			// The game path leaves the Play button in place until loading ends and spins for 2500
			// ms, roughly 156 steps.
			this.attachChild( loadingSprite );

			ok = true;
			Thread gameAnimateThread = new Thread() {
				public void run() {

					long timeBegin = System.currentTimeMillis();
					while (ok) {
						if (System.currentTimeMillis() - timeBegin > 2500) {
							ok = false;
						}

						loadingSprite
								.setRotation( loadingSprite.getRotation() + 15 );
						try {
							Thread.sleep( 16 );
						} catch (InterruptedException e) {
						}

					}
					// On the update thread the spinner is swapped for the Play button, which only
					// now is registered for touches.
					ResourcesManager.getInstance().activity.runOnUpdateThread( new Runnable() {
						public void run() {
							detachChild( loadingSprite );
							registerTouchArea( compliteButton );
							attachChild( compliteButton );
						}
					} );
				}
			};

			Thread resourceThread = new Thread() {
				@Override
				public void run() {
					// Builds the game scene for the level index chosen on level select.
					SceneManager.getInstance().createGameScene(
							SceneManager.getInstance().levelSwScene
									.getLvlInd() );
				}
			};
			gameAnimateThread.start();
			// resourceThread is handed over as a Runnable, so its run executes on the UI thread
			// and no new thread is started; the spinner thread above runs alongside it.
			ResourcesManager.getInstance().activity.runOnUiThread( resourceThread );
		}
		}

	}

}
