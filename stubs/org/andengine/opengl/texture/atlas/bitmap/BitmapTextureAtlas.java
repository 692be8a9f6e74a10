// Stand-in for AndEngine's BitmapTextureAtlas: the list of assets placed on it; nothing is uploaded.
package org.andengine.opengl.texture.atlas.bitmap;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BitmapTextureAtlas {

	private final List<String> mTextureAtlasSources = new CopyOnWriteArrayList<String>();

	public List<String> getTextureAtlasSources() {
		return mTextureAtlasSources;
	}

	public void clearTextureAtlasSources() {
		mTextureAtlasSources.clear();
	}
}
