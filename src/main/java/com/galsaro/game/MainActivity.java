/*
 * Boots the game on AndEngine: it makes a 1280 by 720 camera, hands the activity, camera and
 * vertex buffer manager to ResourcesManager for the rest of the game to read, adds a banner view
 * and shows PreLoadScene. After that it routes the back key to whichever BaseScene the engine is
 * showing.
 */
package com.galsaro.game;

import com.galsaro.game.base.BaseScene;
import com.galsaro.game.manager.ResourcesManager;
import com.galsaro.game.scenes.PreLoadScene;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

/**
 * The game's activity. It shows PreLoadScene first and hands the back key to the current scene.
 */
public class MainActivity extends BaseGameActivity {

	// An interstitial ad is showing. No ad service runs here, so it stays false.
	public boolean isAD;
	// A plain view standing in for the ad service's banner.
	private View banner;

	@Override
	public EngineOptions onCreateEngineOptions() {
		// The 1280 width matches the screen width that BaseScene slides its children across.
		ResourcesManager.getInstance().camera = new Camera( 0, 0, 1280, 720 );
		return new EngineOptions( ResourcesManager.getInstance().camera );
	}

	@Override
	public void onCreateResources() {
		// Set before anything is loaded, since ResourcesManager's loaders and every scene reach
		// the activity and vbom through it.
		ResourcesManager.getInstance().activity = this;
		ResourcesManager.getInstance().vbom = getVertexBufferObjectManager();
		banner = new View( this );
		// Added on top of the content view, full width and 100 px tall; the tests find it as the
		// content's second child.
		addContentView( banner, new LayoutParams( LayoutParams.MATCH_PARENT, 100 ) );
	}

	@Override
	public Scene onCreateScene() {
		return new PreLoadScene();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The engine's current scene must be a BaseScene here, or the cast fails; returning true
		// keeps super.onKeyDown from handling the back key too.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			((BaseScene) mEngine.getScene()).onBackKeyPressed();
			return true;
		}
		return super.onKeyDown( keyCode, event );
	}

	public void hideBanner() {
		// Posted to the UI thread because Android views may only be changed there, so callers on
		// any thread can use it.
		runOnUiThread( new Runnable() {
			public void run() {
				banner.setVisibility( View.GONE );
			}
		} );
	}
}
