// Stand-in for AndEngine's Entity: place, size, rotation and a tree of children; nothing is drawn.
package org.andengine.entity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Entity {

	protected float mX, mY, mWidth, mHeight;
	private float mRotation;
	private final List<Entity> mChildren = new CopyOnWriteArrayList<Entity>();

	public Entity() {
	}

	public Entity(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public void setX(float pX) {
		mX = pX;
	}

	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public void setSize(float pWidth, float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getRotation() {
		return mRotation;
	}

	public void setRotation(float pRotation) {
		mRotation = pRotation;
	}

	/**
	 * Empty here; AndEngine's Entity stores the rotation center.
	 */
	public void setRotationCenter(float pRotationCenterX, float pRotationCenterY) {
	}

	public void attachChild(Entity pEntity) {
		mChildren.add( pEntity );
	}

	public boolean detachChild(Entity pEntity) {
		return mChildren.remove( pEntity );
	}

	public int getChildCount() {
		return mChildren.size();
	}

	public Entity getChildByIndex(int pIndex) {
		return mChildren.get( pIndex );
	}
}
