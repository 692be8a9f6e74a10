// Stand-in for AndEngine's MusicFactory: the asset must exist; nothing is decoded.
package org.andengine.audio.music;

import java.io.IOException;

import android.content.Context;

public class MusicFactory {

	public static Music createMusicFromAsset(Context pContext, String pAssetPath) throws IOException {
		pContext.getAssets().open( pAssetPath ).close();
		return new Music();
	}
}
