/*
 * A single holder for the game's scenes that changes the scene the engine shows, either directly
 * or by type. The menu, level select and loading scenes are built together once, while the game
 * scene is rebuilt for each level. load routes a change of scene through the loading scene.
 */
package com.galsaro.game.manager;

import com.galsaro.game.base.BaseScene;
import com.galsaro.game.level.Level;
import com.galsaro.game.scenes.GameScene;
import com.galsaro.game.scenes.LevelSwScene;
import com.galsaro.game.scenes.LoadingScene;
import com.galsaro.game.scenes.MainMenuScene;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;

/**
 * Holds the game's scenes and shows one of them through the engine.
 */
public class SceneManager {

	private static final SceneManager INSTANCE = new SceneManager();

	public enum SceneType {
		SCENE_MENU, SCENE_LVL_SW, SCENE_GAME
	}

	public MainMenuScene menuScene;
	public LevelSwScene levelSwScene;
	public LoadingScene loadingScene;
	public GameScene gameScene;

	public static SceneManager getInstance() {
		return INSTANCE;
	}

	public void setScene(BaseScene scene) {
		ResourcesManager.getInstance().activity.getEngine().setScene( scene );
	}

	public void setScene(SceneType sceneType) {
		// Any type other than menu or level select maps to gameScene, which is null until
		// createGameScene has run.
		setScene( sceneType == SceneType.SCENE_MENU ? menuScene
				: sceneType == SceneType.SCENE_LVL_SW ? levelSwScene : gameScene );
	}

	/** The menu loads the sounds, so the level select, one button per track, comes after it. */
	public void createMainMenuScene() {
		menuScene = new MainMenuScene();
		levelSwScene = new LevelSwScene();
		// load uses loadingScene, so this must run before any load call.
		loadingScene = new LoadingScene();
	}

	/** Loads the picture of level lvl into the game atlas and builds its scene. */
	public void createGameScene(int lvl) {
		ResourcesManager resourcesManager = ResourcesManager.getInstance();
		// lvl 2 loads gfx/level2.png into gameTextureAtlas and makes a Level whose HUD reads 3;
		// the previous gameScene is replaced.
		gameScene = new GameScene( new Level( lvl ),
				BitmapTextureAtlasTextureRegionFactory.createFromAsset(
						resourcesManager.gameTextureAtlas, resourcesManager.activity,
						"gfx/level" + lvl + ".png", 0, 0 ) );
	}

	/** Shows the loading scene on its way to sceneType. */
	public void load(SceneType sceneType) {
		// The loading scene is shown before start is told where to go.
		setScene( loadingScene );
		loadingScene.start( sceneType );
	}
}
