// Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: the asset must exist.
package org.andengine.opengl.texture.atlas.bitmap;

import java.io.IOException;

import org.andengine.opengl.texture.region.TextureRegion;

import android.content.Context;

public class BitmapTextureAtlasTextureRegionFactory {

	/**
	 * Place ignored; AndEngine puts the asset at these atlas coordinates.
	 */
	public static TextureRegion createFromAsset(BitmapTextureAtlas pBitmapTextureAtlas, Context pContext,
			String pAssetPath, int pTextureX, int pTextureY) {
		try {
			pContext.getAssets().open( pAssetPath ).close();
		} catch (IOException e) {
			throw new IllegalArgumentException( e );
		}
		pBitmapTextureAtlas.getTextureAtlasSources().add( pAssetPath );
		return new TextureRegion( pAssetPath );
	}
}
