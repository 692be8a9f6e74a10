/*
 * A single shared holder that MainActivity fills with the activity, camera and vertex buffer
 * manager, and whose load methods then fill the public texture, font and audio fields that scenes
 * read directly. Every loader needs activity to be set first. Menu pictures all go onto one
 * private atlas, while level pictures go onto gameTextureAtlas, which SceneManager fills.
 */
package com.galsaro.game.manager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.galsaro.game.MainActivity;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import android.graphics.Typeface;

/**
 * Holds the activity, the camera and the game's textures, font and sounds.
 */
public class ResourcesManager {

	/**
	 * Created eagerly when the class loads, so getInstance never returns null.
	 */
	private static final ResourcesManager INSTANCE = new ResourcesManager();

	public MainActivity activity;
	public Camera camera;
	public VertexBufferObjectManager vbom;

	public TextureRegion preLoadBack, fonTexture, buttonTexture, buttonDTexture, loadingTexture,
			backLoadingTexture;
	public Font textFont48;
	public Music mainTheme;
	public Sound clickSound;
	public List<Music> soundTrack;

	private BitmapTextureAtlas menuTextureAtlas = new BitmapTextureAtlas();
	public BitmapTextureAtlas gameTextureAtlas = new BitmapTextureAtlas();

	public static ResourcesManager getInstance() {
		return INSTANCE;
	}

	public void loadPreLoadResources() {
		preLoadBack = loadTexture( "gfx/preload.png" );
	}

	public void loadMainMenuResources() {
		fonTexture = loadTexture( "gfx/fon.png" );
		buttonTexture = loadTexture( "gfx/button.png" );
		buttonDTexture = loadTexture( "gfx/button_d.png" );
		loadingTexture = loadTexture( "gfx/loading.png" );
		// Bold default typeface at size 48; any Text or attachButton call needs this loaded first.
		textFont48 = new Font( Typeface.DEFAULT_BOLD, 48 );
	}

	public void loadSounds() {
		try {
			mainTheme = MusicFactory.createMusicFromAsset( activity, "mfx/main_theme.ogg" );
			clickSound = SoundFactory.createSoundFromAsset( activity, "mfx/click.ogg" );
			soundTrack = new ArrayList<Music>();
			// Three levels, one track each.
			for (int i = 0; i < 3; i++) {
				// Loads track0.ogg to track2.ogg; the list's size sets how many level buttons
				// LevelSwScene makes.
				soundTrack.add( MusicFactory.createMusicFromAsset( activity, "mfx/track" + i + ".ogg" ) );
			}
		} catch (IOException e) {
			// A missing asset becomes an unchecked exception, so loading stops instead of leaving
			// fields null.
			throw new IllegalStateException( e );
		}
	}

	public void loadLoadingTextures(int lvl) {
		// lvl 1 gives gfx/loading_back1.png; each call replaces the previous region.
		backLoadingTexture = loadTexture( "gfx/loading_back" + lvl + ".png" );
	}

	private TextureRegion loadTexture(String path) {
		// Every region is placed at (0, 0) of the menu atlas.
		return BitmapTextureAtlasTextureRegionFactory.createFromAsset( menuTextureAtlas, activity, path,
				0, 0 );
	}
}
