/*
 * The scene of one level: the level's picture fills the screen as background, and the back key
 * leaves the level for level select.
 */
package com.galsaro.game.scenes;

import com.galsaro.game.base.BaseScene;
import com.galsaro.game.level.Level;
import com.galsaro.game.manager.ResourcesManager;
import com.galsaro.game.manager.SceneManager;

import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;

/**
 * Scene of one level: the level's picture, with the level's HUD over it.
 */
public class GameScene extends BaseScene {

	private Level level;

	public GameScene(Level level, TextureRegion picture) {
		this.level = level;
		Sprite back = new Sprite( 0, 0, picture, ResourcesManager.getInstance().vbom );
		// Stretched to the 1280 by 720 camera whatever the picture's own size.
		back.setSize( 1280, 720 );
		setBackground( new SpriteBackground( back ) );
	}

	public Level getLevel() {
		return level;
	}

	@Override
	public void onBackKeyPressed() {
		// This scene keeps no level index, so the track is found from the index that level select
		// stored in startLevel.
		ResourcesManager.getInstance().soundTrack
				.get( SceneManager.getInstance().levelSwScene.getLvlInd() ).pause();
		// Cleared so the level's number does not stay over the next scene.
		ResourcesManager.getInstance().camera.setHUD( null );
		SceneManager.getInstance().load( SceneManager.SceneType.SCENE_LVL_SW );
	}
}
