// Stand-in for AndEngine's Scene: touch areas and a child scene; nothing is drawn.
package org.andengine.entity.scene;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {

	private final List<Sprite> mTouchAreas = new CopyOnWriteArrayList<Sprite>();
	private Scene mParentScene;
	private Scene mChildScene;
	private boolean mChildSceneModalTouch;

	public void setBackground(SpriteBackground pBackground) {
	}

	public void registerTouchArea(Sprite pTouchArea) {
		mTouchAreas.add( pTouchArea );
	}

	public void unregisterTouchArea(Sprite pTouchArea) {
		mTouchAreas.remove( pTouchArea );
	}

	public void setChildScene(Scene pChildScene, boolean pModalDraw, boolean pModalUpdate, boolean pModalTouch) {
		pChildScene.mParentScene = this;
		mChildScene = pChildScene;
		mChildSceneModalTouch = pModalTouch;
	}

	public boolean hasChildScene() {
		return mChildScene != null;
	}

	public Scene getChildScene() {
		return mChildScene;
	}

	public void clearChildScene() {
		mChildScene = null;
	}

	// Closes this scene when it is another scene's child.
	public void back() {
		clearChildScene();
		if (mParentScene != null) {
			mParentScene.clearChildScene();
			mParentScene = null;
		}
	}

	// The open child scene takes the touch first; then the touch area under the point gets it.
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		float x = pSceneTouchEvent.getX();
		float y = pSceneTouchEvent.getY();
		Scene child = mChildScene;
		if (child != null && (child.onSceneTouchEvent( pSceneTouchEvent ) || mChildSceneModalTouch))
			return true;
		for (Sprite area : mTouchAreas) {
			if (area.contains( x, y )
					&& area.onAreaTouched( pSceneTouchEvent, x - area.getX(), y - area.getY() ))
				return true;
		}
		return false;
	}
}
