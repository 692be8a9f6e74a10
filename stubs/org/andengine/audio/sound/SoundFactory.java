// Stand-in for AndEngine's SoundFactory: the asset must exist; nothing is decoded.
package org.andengine.audio.sound;

import java.io.IOException;

import android.content.Context;

public class SoundFactory {

	public static Sound createSoundFromAsset(Context pContext, String pAssetPath) throws IOException {
		pContext.getAssets().open( pAssetPath ).close();
		return new Sound();
	}
}
