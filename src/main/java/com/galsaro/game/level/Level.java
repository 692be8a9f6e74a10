/*
 * Builds the heads-up display for one level, which shows only the level's number.
 */
package com.galsaro.game.level;

import com.galsaro.game.manager.ResourcesManager;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.text.Text;

/**
 * One level of the game. Its HUD shows the level's number.
 */
public class Level {

	private HUD hud = new HUD();

	public Level(int lvl) {
		// Shown one-based at (20, 20), so index 0 reads 1.
		hud.attachChild( new Text( 20, 20, ResourcesManager.getInstance().textFont48,
				String.valueOf( lvl + 1 ), ResourcesManager.getInstance().vbom ) );
	}

	public HUD getHud() {
		return hud;
	}
}
