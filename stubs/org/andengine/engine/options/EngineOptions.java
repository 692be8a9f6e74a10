// Stand-in for AndEngine's EngineOptions: the camera is the game's own; no surface is set up.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;

public class EngineOptions {

	public EngineOptions(Camera pCamera) {
	}
}
