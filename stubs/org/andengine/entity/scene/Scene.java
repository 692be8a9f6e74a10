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

	/**
	 * Ignored here; AndEngine's Scene keeps and draws it.
	 */
	public void setBackground(SpriteBackground pBackground) {
	}

	public void registerTouchArea(Sprite pTouchArea) {
		mTouchAreas.add( pTouchArea );
	}

	public void unregisterTouchArea(Sprite pTouchArea) {
		mTouchAreas.remove( pTouchArea );
	}

	/**
	 * Modal flags ignored; AndEngine's Scene stores them.
	 */
	public void setChildScene(Scene pChildScene, boolean pModalDraw, boolean pModalUpdate, boolean pModalTouch) {
		pChildScene.mParentScene = this;
		mChildScene = pChildScene;
	}

	public boolean hasChildScene() {
		return mChildScene != null;
	}

	public Scene getChildScene() {
		return mChildScene;
	}

	// Closes this scene when it is another scene's child.
	public void back() {
		mChildScene = null;
		if (mParentScene != null) {
			mParentScene.mChildScene = null;
			mParentScene = null;
		}
	}

	// An open child scene takes every touch, as the game's are modal; else the area under the point does.
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		float x = pSceneTouchEvent.getX();
		float y = pSceneTouchEvent.getY();
		Scene child = mChildScene;
		if (child != null) {
			child.onSceneTouchEvent( pSceneTouchEvent );
			return true;
		}
		for (Sprite area : mTouchAreas) {
			if (area.contains( x, y )
					&& area.onAreaTouched( pSceneTouchEvent, x - area.getX(), y - area.getY() ))
				return true;
		}
		return false;
	}
}
