/*
 * Robolectric tests that start MainActivity and drive it with simulated touches and back keys,
 * then check the shared ResourcesManager and SceneManager singletons and the stub audio and engine
 * state. Scene changes and slides finish on other threads, so every check of a later state polls
 * through await. The helpers build on each other: start waits for the settled menu, toLevelSelect
 * goes on to level select, and play repeats a touch until the game shows.
 */
package com.galsaro.game;

import static org.junit.Assert.*;

import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import com.galsaro.game.base.BaseScene;
import com.galsaro.game.m_interface.*;
import com.galsaro.game.manager.*;

import org.andengine.audio.music.Music;
import org.andengine.entity.Entity;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import android.view.*;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

	MainActivity activity;
	ResourcesManager res = ResourcesManager.getInstance();
	SceneManager scenes = SceneManager.getInstance();

	void await(BooleanSupplier condition) {
		// Polls up to 500 times at 20 ms each, about 10 s, then fails if the condition still does
		// not hold.
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++)
			LockSupport.parkNanos( 20000000 );
		assertTrue( condition.getAsBoolean() );
	}

	void awaitShown(Object scene) {
		await( () -> activity.getEngine().getScene() == scene );
	}

	View view(int i) {
		// Child 0 of the content view receives the touches; child 1 is MainActivity's banner.
		return ((ViewGroup) activity.findViewById( android.R.id.content )).getChildAt( i );
	}

	CharSequence label(Entity button) {
		return ((Text) button.getChildByIndex( 0 )).getText();
	}

	void touch(float x, float y) {
		// Only down events are sent, the only action the buttons act on.
		view( 0 ).dispatchTouchEvent( MotionEvent.obtain( 0, 0, MotionEvent.ACTION_DOWN, x, y, 0 ) );
	}

	void back() {
		activity.onKeyDown( KeyEvent.KEYCODE_BACK, new KeyEvent( KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK ) );
	}

	void start() {
		activity = Robolectric.setupActivity( MainActivity.class );
		awaitMenu();
	}

	void awaitMenu() {
		// The menu counts as settled when it is shown, not sliding, has no sub-menu open, and its
		// play button is back at x 50.
		await( () -> activity.getEngine().getScene() == scenes.menuScene && !scenes.menuScene.isNowAnimation
				&& !scenes.menuScene.hasChildScene() && scenes.menuScene.playButton.getX() == 50 );
	}

	void awaitSubMenu(Class<?> type) {
		await( () -> type.isInstance( scenes.menuScene.getChildScene() ) && !scenes.menuScene.isNowAnimation
				&& !((BaseScene) scenes.menuScene.getChildScene()).isNowAnimation );
	}

	void toLevelSelect() {
		start();
		touch( 60, 210 );
		awaitShown( scenes.levelSwScene );
	}

	void play() {
		await( () -> {
			// The touch is repeated on each poll until the game scene is shown.
			touch( 160, 210 );
			return activity.getEngine().getScene() == scenes.gameScene;
		} );
	}

	@Test
	public void startShowsMenuWithTheme() {
		start();
		assertTrue( res.mainTheme.isPlaying() );
		assertEquals( "Exit", label( scenes.menuScene.getChildByIndex( 4 ) ) );
	}

	@Test
	public void continueClicksAndShowsLevelSelect() {
		toLevelSelect();
		assertEquals( 1, res.clickSound.getPlayCount() );
	}

	@Test
	public void levelLoadsAndPlayWaitsForSpin() {
		toLevelSelect();
		// (460, 320) falls on the second level button, x 450 to 800, so the index is 1.
		touch( 460, 320 );
		assertEquals( 1, scenes.levelSwScene.getLvlInd() );
		assertEquals( "gfx/loading_back1.png", res.backLoadingTexture.getAssetPath() );
		assertTrue( res.gameTextureAtlas.getTextureAtlasSources().contains( "gfx/level1.png" ) );
		touch( 160, 210 );
		awaitShown( scenes.loadingScene );
		play();
	}

	@Test
	public void playShowsGameWithTrackAndHud() {
		toLevelSelect();
		touch( 860, 320 );
		Music track = res.soundTrack.get( 2 );
		// Moved off the start so the check below shows that starting the level rewinds it to 0.
		track.seekTo( 900 );
		play();
		assertFalse( res.mainTheme.isPlaying() );
		assertTrue( track.isPlaying() && track.getPosition() == 0 );
		// Level index 2 shows 3 on its HUD.
		assertEquals( "3", label( res.camera.getHUD() ) );
		assertEquals( View.GONE, view( 1 ).getVisibility() );
	}

	@Test
	public void backInGameReturnsToLevelSelect() {
		toLevelSelect();
		touch( 60, 320 );
		play();
		// Moved so the wait below proves the theme restarts from 0 on the way back.
		res.mainTheme.seekTo( 900 );
		back();
		assertFalse( res.soundTrack.get( 0 ).isPlaying() );
		assertNull( res.camera.getHUD() );
		await( () -> res.mainTheme.isPlaying() && res.mainTheme.getPosition() == 0 );
		awaitShown( scenes.levelSwScene );
		assertTrue( res.gameTextureAtlas.getTextureAtlasSources().isEmpty() );
	}

	@Test
	public void backInLevelSelectReturnsToMenu() {
		toLevelSelect();
		back();
		awaitShown( scenes.loadingScene );
		awaitMenu();
	}

	@Test
	public void newGameClosesOnBackAndPlaysFirstLevel() {
		start();
		touch( 60, 60 );
		awaitSubMenu( NewGame.class );
		back();
		awaitMenu();
		touch( 60, 60 );
		awaitSubMenu( NewGame.class );
		// (475, 320) falls inside NewGame's button at x 465 to 815, y 310 to 410.
		touch( 475, 320 );
		assertEquals( 0, scenes.levelSwScene.getLvlInd() );
		play();
		assertFalse( scenes.menuScene.hasChildScene() );
	}

	@Test
	public void settingsToggleAndAreReadAtNextStart() {
		start();
		touch( 920, 60 );
		awaitSubMenu( Settings.class );
		// Hits the music toggle at y 200 to 300; the next touch hits the sound toggle at y 420 to
		// 520.
		touch( 475, 210 );
		assertFalse( res.mainTheme.isPlaying() );
		touch( 475, 430 );
		assertEquals( "Sound: off", label( scenes.menuScene.settingsMenu.getChildByIndex( 1 ) ) );
		back();
		awaitMenu();
		// A second start builds a new Settings that reads the saved flags.
		start();
		assertFalse( scenes.menuScene.settingsMenu.isMusic || scenes.menuScene.settingsMenu.isSound );
		assertFalse( res.mainTheme.isPlaying() );
	}

	@Test
	public void aboutIgnoresBackWhileSliding() {
		start();
		touch( 60, 580 );
		// Sent while the sub-menu is still sliding in; the single click and the later need for a
		// second back show it had no effect.
		back();
		awaitSubMenu( About.class );
		assertEquals( 1, res.clickSound.getPlayCount() );
		back();
		awaitMenu();
	}

	@Test
	public void quitAndBackOnMenuFinish() {
		start();
		// Back on the settled menu finishes the activity.
		back();
		assertTrue( activity.isFinishing() );
		start();
		touch( 960, 580 );
		assertTrue( activity.isFinishing() );
	}
}
