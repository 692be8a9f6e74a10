/*
 * Builds the main menu, a full-screen background with five buttons, and routes each tap to a
 * sub-menu, to the level-select scene, or back to the activity. Menu resources and sounds load in
 * the constructor before any sprite or text takes them from ResourcesManager. Continue animates
 * the menu out toward the level-select scene, while New game, About and Settings each set their
 * sub-menu as the child scene, animate the menu out and the sub-menu in. The back key reverses
 * this: it closes the open child with the matching animations, or leaves through the activity when
 * none is open, and isNowAnimation stops it from acting mid-transition.
 */
package com.galsaro.game.scenes;

import com.galsaro.game.base.BaseScene;
import com.galsaro.game.m_interface.About;
import com.galsaro.game.m_interface.NewGame;
import com.galsaro.game.m_interface.Settings;
import com.galsaro.game.manager.ResourcesManager;
import com.galsaro.game.manager.SceneManager;
import com.galsaro.td.game.R;

import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class MainMenuScene extends BaseScene {

	public ButtonSprite playButton;
	/**
	 * Public because other scenes read its isMusic and isSound flags through SceneManager's
	 * menuScene.
	 */
	public Settings settingsMenu;
	private NewGame newGameMenu;
	private About aboutMenu;

	public MainMenuScene() {

		// Must run first: the buttons and background below read textures and fonts from
		// ResourcesManager.
		ResourcesManager.getInstance().loadMainMenuResources();
		ResourcesManager.getInstance().loadSounds();

		newGameMenu = new NewGame();
		settingsMenu = new Settings();
		aboutMenu = new About();

		setBackground();
		createInterface();
		setEposition();
		setEmaxPos();

		// Uses eMaxPos as it stands after setEposition and setEmaxPos run, scaled by 30/300, that
		// is one tenth: an eMaxPos of 600 gives 60.
		vE = (eMaxPos / 300.0f) * 30;


		preAnimation();

	}

	private void createInterface() {

		TextureRegion buttonTexture = ResourcesManager.getInstance().buttonTexture;
		TextureRegion buttonDTexture = ResourcesManager.getInstance().buttonDTexture;
		VertexBufferObjectManager vbom = ResourcesManager.getInstance().vbom;

		// Only this button gets the second, pressed-state texture; the others are built with one
		// texture region.
		playButton = new ButtonSprite( 50, 200, buttonTexture, buttonDTexture,
				vbom ) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				// Only the press acts; the click sound depends on the isSound flag read through
				// SceneManager.
				if (pSceneTouchEvent.isActionDown()) {

					if (SceneManager.getInstance().menuScene.settingsMenu.isSound) {
						ResourcesManager.getInstance().clickSound.play();
					}

					// Passes levelSwScene as the target of the menu's out animation, whereas the
					// sub-menu buttons pass this menu itself.
					animation( false,
							SceneManager.getInstance().levelSwScene );
				}

				return true;
			}
		};
		playButton.setSize( 350, 100 );

		Text playText = new Text( 0, 0,
				ResourcesManager.getInstance().textFont48, ResourcesManager
						.getInstance().activity.getString(R.string.CONTINUE),
				ResourcesManager.getInstance().vbom );

		playText.setPosition(
				( playButton.getWidth() - playText.getWidth() ) / 2,
				( playButton.getHeight() - playText.getHeight() ) / 2 );
		playButton.attachChild( playText );

		registerTouchArea( playButton );

		attachChild( playButton );

		ButtonSprite newGameButton = new ButtonSprite( 50, 50,
				ResourcesManager.getInstance().buttonTexture,
				ResourcesManager.getInstance().vbom ) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					if (SceneManager.getInstance().menuScene.settingsMenu.isSound)
						ResourcesManager.getInstance().clickSound.play();

					// The child scene is set before the animations start; modal draw is off so the
					// menu stays drawn behind it, while modal update and touch are on.
					setChildScene(newGameMenu, false, true, true);
					animation(false, MainMenuScene.this);

					// The sub-menu animates in during the same touch that starts the menu
					// animating out.
					newGameMenu.animation( true );
				}

				return true;
			}
		};

		newGameButton.setSize( 350, 100 );

		Text newGameText = new Text( 0, 0,
				ResourcesManager.getInstance().textFont48, ResourcesManager
						.getInstance().activity.getString(R.string.NEW_GAME),
				ResourcesManager.getInstance().vbom );
		newGameText.setPosition(
				( newGameButton.getWidth() - newGameText.getWidth() ) / 2,
				( newGameButton.getHeight() - newGameText.getHeight() ) / 2 );
		newGameButton.attachChild( newGameText );
		registerTouchArea( newGameButton );
		attachChild( newGameButton );

		ButtonSprite aboutButton = new ButtonSprite( 50, 570,
				ResourcesManager.getInstance().buttonTexture,
				ResourcesManager.getInstance().vbom ) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {

					if (SceneManager.getInstance().menuScene.settingsMenu.isSound)
						ResourcesManager.getInstance().clickSound.play();
					setChildScene( aboutMenu, false, true, true );
					animation( false, MainMenuScene.this );
					aboutMenu.animation( true );
				}

				return true;
			}
		};

		aboutButton.setSize( 350, 100 );

		Text aboutText = new Text( 0, 0,
				ResourcesManager.getInstance().textFont48, ResourcesManager
						.getInstance().activity.getString(R.string.ABOUT),
				ResourcesManager.getInstance().vbom );
		aboutText.setPosition(
				( aboutButton.getWidth() - aboutText.getWidth() ) / 2,
				( aboutButton.getHeight() - aboutText.getHeight() ) / 2 );
		aboutButton.attachChild( aboutText );
		registerTouchArea( aboutButton );
		attachChild( aboutButton );

		// Sits at the right edge: x 910 plus width 320 ends at 1230.
		ButtonSprite settingButton = new ButtonSprite( 910, 50,
				ResourcesManager.getInstance().buttonTexture,
				ResourcesManager.getInstance().vbom ) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					if (SceneManager.getInstance().menuScene.settingsMenu.isSound)
						ResourcesManager.getInstance().clickSound.play();
					setChildScene( settingsMenu, false, true, true );
					animation( false, MainMenuScene.this );
					settingsMenu.animation( true );
				}

				return true;
			}
		};
		settingButton.setSize( 320, 100 );

		Text settingText = new Text( 0, 0,
				ResourcesManager.getInstance().textFont48, ResourcesManager
						.getInstance().activity.getString(R.string.SETTING),
				ResourcesManager.getInstance().vbom );
		settingText.setPosition(
				( settingButton.getWidth() - settingText.getWidth() ) / 2,
				( settingButton.getHeight() - settingText.getHeight() ) / 2 );
		settingButton.attachChild( settingText );
		registerTouchArea( settingButton );
		attachChild( settingButton );

		ButtonSprite quitButton = new ButtonSprite( 950, 570,
				ResourcesManager.getInstance().buttonTexture,
				ResourcesManager.getInstance().vbom ) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {

					// Quit goes through the activity's onBackPressed on the UI thread, the same
					// call the back key makes when no child scene is open.
					ResourcesManager.getInstance().activity.runOnUiThread(new Runnable() {

						@Override
						public void run() {
							ResourcesManager.getInstance().activity.onBackPressed();
						}
					});
				}
				return true;
			}
		};
		// At x 950, a 280 px wide button ends at 1230, like the settings button.
		quitButton.setSize( 280, 100 );

		Text quitText = new Text( 0, 0,
				ResourcesManager.getInstance().textFont48, ResourcesManager
						.getInstance().activity.getString(R.string.EXIT),
				ResourcesManager.getInstance().vbom );

		quitText.setPosition(
				( quitButton.getWidth() - quitText.getWidth() ) / 2,
				( quitButton.getHeight() - quitText.getHeight() ) / 2 );
		quitButton.attachChild( quitText );
		registerTouchArea( quitButton );
		attachChild( quitButton );

	}

	private void setBackground() {

		Sprite mainMenuBack = new Sprite( 0, 0,
				ResourcesManager.getInstance().fonTexture,
				ResourcesManager.getInstance().vbom );
		// Stretched to 1280 by 720, the full-screen size every scene here gives its background.
		mainMenuBack.setSize( 1280, 720 );

		setBackground( new SpriteBackground( mainMenuBack ) );

	}

	@Override
	public void onBackKeyPressed() {

		// Back is ignored while the menu itself animates, so a press mid-transition does nothing.
		if (!isNowAnimation) {
			if (!hasChildScene()) {
				ResourcesManager.getInstance().activity.runOnUiThread( new Runnable() {
					public void run() {
						ResourcesManager.getInstance().activity.onBackPressed();
					}
				} );

			} else {
				// Each child closes only when its own animation is idle; otherwise the press
				// yields nothing but the click sound below.
				if (getChildScene() == settingsMenu) {
					if (!settingsMenu.isNowAnimation) {
						// Settings are saved before the sub-menu animates out, so leaving by back
						// keeps the changes.
						settingsMenu.saveSettings();
						// The menu animates back in with itself as target while the child animates
						// out, then the banner is hidden.
						SceneManager.getInstance().menuScene.animation(
								true, SceneManager.getInstance().menuScene);
						settingsMenu.animation(false);

						ResourcesManager.getInstance().activity.hideBanner();
					}
				} else if (getChildScene() == aboutMenu) {
					if (!aboutMenu.isNowAnimation) {
						SceneManager.getInstance().menuScene.animation(
								true, SceneManager.getInstance().menuScene );
						aboutMenu.animation(false);

						ResourcesManager.getInstance().activity.hideBanner();
					}
				} else if (getChildScene() == newGameMenu) {
					if (!newGameMenu.isNowAnimation) {
						SceneManager.getInstance().menuScene.animation(
								true, SceneManager.getInstance().menuScene );
						newGameMenu.animation(false);

						ResourcesManager.getInstance().activity.hideBanner();
					}
				}
				// The click plays whenever a child scene is open and isSound is set, even when the
				// close above was skipped.
				if (SceneManager.getInstance().menuScene.settingsMenu.isSound)
					ResourcesManager.getInstance().clickSound.play();
			}
		}
	}

}
