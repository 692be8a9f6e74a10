// Stand-in for AndEngine's Engine: the current scene; no update or draw loop runs.
package org.andengine.engine;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;

public class Engine {

	private volatile Scene mScene;

	/**
	 * AndEngine's Engine takes its camera from these options.
	 */
	public Engine(EngineOptions pEngineOptions) {
	}

	public Scene getScene() {
		return mScene;
	}

	public void setScene(Scene pScene) {
		mScene = pScene;
	}
}
