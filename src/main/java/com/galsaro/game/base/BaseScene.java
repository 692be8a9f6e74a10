/*
 * Shared base for the game's scenes: every subclass answers the back key, and a sub-menu can
 * record its children's places, park them off the right edge and slide them in or out on a
 * background thread. prepareAnimation must run once, after all children are attached, because the
 * slide reads the places it stores. isNowAnimation is set while a slide runs so other code can
 * wait for it to finish. attachButton gives scenes one way to add labelled, touchable buttons.
 */
package com.galsaro.game.base;

import com.galsaro.game.manager.ResourcesManager;
import com.galsaro.game.manager.SceneManager;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.text.Text;

/**
 * Base of the game's scenes. Its children can slide in from the right and out to it.
 */
public abstract class BaseScene extends Scene {

	/**
	 * Volatile because the slide thread writes it while other threads read it.
	 */
	public volatile boolean isNowAnimation;
	// How far the children move to leave the screen, and the step of one frame.
	protected float eMaxPos;
	protected float vE;
	private float[] ePosition;

	public abstract void onBackKeyPressed();

	/** Keeps each child's place, to which it slides back. */
	protected void setEposition() {
		// Covers only the children attached so far; children added later are not moved by slides.
		ePosition = new float[getChildCount()];
		for (int i = 0; i < ePosition.length; i++) {
			ePosition[i] = getChildByIndex( i ).getX();
		}
	}

	/** The leftmost child must pass the right edge of the 1280 px screen. */
	protected void setEmaxPos() {
		for (float x : ePosition) {
			eMaxPos = Math.max( eMaxPos, 1280 - x );
		}
	}

	/** The sub-menus' slide set-up. */
	protected void prepareAnimation() {
		setEposition();
		setEmaxPos();
		// eMaxPos / 10 per frame, so every slide takes 10 steps of 16 ms whatever the distance:
		// About's text at x 100 gives eMaxPos 1180 and vE 118, and a button at x 465 gives 815 and
		// 81.5.
		vE = (eMaxPos / 300.0f) * 30;
		preAnimation();
	}

	protected void preAnimation() {
		// Starts the children shifted off screen, so a sub-menu stays hidden until animation(true)
		// runs.
		shiftChildren( eMaxPos );
	}

	private void shiftChildren(float shift) {
		for (int i = 0; i < ePosition.length; i++) {
			getChildByIndex( i ).setX( ePosition[i] + shift );
		}
	}

	/**
	 * Slides the children in, after showing scene, or out, before showing scene. A child scene
	 * passes null and closes itself once it is out.
	 */
	public void animation(final boolean in, final BaseScene scene) {
		isNowAnimation = true;
		// When sliding in, the target scene is shown first; when sliding out, it is shown only
		// after the slide ends.
		if (in && scene != null) {
			SceneManager.getInstance().setScene( scene );
		}
		Thread animateThread = new Thread() {
			public void run() {
				float shift = in ? eMaxPos : 0;
				// eMaxPos starts at 0 and only grows, so if every child starts at x 1280 or more
				// it stays 0 and the loop is skipped; the clamping makes the last step land
				// exactly on 0 or eMaxPos.
				while (in ? shift > 0 : shift < eMaxPos) {
					shift = in ? Math.max( 0, shift - vE ) : Math.min( eMaxPos, shift + vE );
					shiftChildren( shift );
					try {
						// An interrupt only cuts this wait short; the slide goes on.
						Thread.sleep( 16 );
					} catch (InterruptedException e) {
					}
				}
				if (!in) {
					if (scene == null) {
						// With no target scene, sliding out closes this scene as its parent's
						// child scene.
						back();
					} else {
						SceneManager.getInstance().setScene( scene );
					}
				}
				isNowAnimation = false;
			}
		};
		animateThread.start();
	}

	public void animation(boolean in) {
		animation( in, null );
	}

	/** Gives a 350x100 button a centered label, then attaches and registers it. */
	protected void attachButton(ButtonSprite button, CharSequence label) {
		// Sized before the label is measured, since the centering uses the button's size: a 200 by
		// 48 label lands at (75, 26). The label is the button's first child, which other code
		// reads by index 0.
		button.setSize( 350, 100 );
		Text text = new Text( 0, 0, ResourcesManager.getInstance().textFont48, label,
				ResourcesManager.getInstance().vbom );
		text.setPosition( ( button.getWidth() - text.getWidth() ) / 2,
				( button.getHeight() - text.getHeight() ) / 2 );
		button.attachChild( text );
		registerTouchArea( button );
		attachChild( button );
	}
}
