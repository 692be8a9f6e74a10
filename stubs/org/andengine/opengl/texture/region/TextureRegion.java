// Stand-in for AndEngine's TextureRegion: remembers the asset it was made from; nothing is uploaded.
package org.andengine.opengl.texture.region;

public class TextureRegion implements ITextureRegion {

	private final String mAssetPath;

	/**
	 * Unlike AndEngine's constructor, this takes only an asset path, with no texture or bounds.
	 */
	public TextureRegion(String pAssetPath) {
		mAssetPath = pAssetPath;
	}

	public String getAssetPath() {
		return mAssetPath;
	}
}
