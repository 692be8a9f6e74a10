// Stand-in for AndEngine's BaseGameActivity: a plain view hands touches to the current scene.
package org.andengine.ui.activity;

import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public abstract class BaseGameActivity extends Activity {

	protected Engine mEngine;
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private volatile boolean mGamePaused;

	public abstract EngineOptions onCreateEngineOptions();

	public abstract void onCreateResources();

	public abstract Scene onCreateScene();

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate( pSavedInstanceState );
		mEngine = new Engine( onCreateEngineOptions() );
		// A plain View replaces AndEngine's render surface, so nothing is drawn.
		View view = new View( this );
		view.setOnTouchListener( (v, e) -> mEngine.getScene()
				.onSceneTouchEvent( new TouchEvent( e.getX(), e.getY(), e.getActionMasked() ) ) );
		setContentView( view );
		// Resources and scene are built synchronously with no callback objects, unlike AndEngine's
		// callback-based onCreateResources and onCreateScene.
		onCreateResources();
		mEngine.setScene( onCreateScene() );
	}

	@Override
	protected void onResume() {
		super.onResume();
		mGamePaused = false;
	}

	@Override
	protected void onPause() {
		super.onPause();
		mGamePaused = true;
	}

	public boolean isGamePaused() {
		return mGamePaused;
	}

	// With no update thread, it runs at once.
	public void runOnUpdateThread(Runnable pRunnable) {
		pRunnable.run();
	}

	public Engine getEngine() {
		return mEngine;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}
}
