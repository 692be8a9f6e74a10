/*
 * A runnable check that starts the game, waits two seconds and prints the shown scene's class and
 * each child's label.
 */
package com.galsaro.game;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the game and prints the scene shown after the splash, with its labels. */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	@Test
	public void start() throws InterruptedException {
		MainActivity activity = Robolectric.setupActivity( MainActivity.class );
		Thread.sleep( 2000 );
		Scene scene = activity.getEngine().getScene();
		System.out.println( "Shown: " + scene.getClass().getSimpleName() );
		for (int i = 0; i < scene.getChildCount(); i++) {
			// Every child must have a Text as its first child, as attachButton gives, or the cast
			// fails.
			System.out.println( "  " + ((Text) scene.getChildByIndex( i ).getChildByIndex( 0 )).getText() );
		}
	}
}
