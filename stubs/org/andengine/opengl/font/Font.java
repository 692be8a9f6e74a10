// Stand-in for AndEngine's Font: a typeface and its size; no glyphs are drawn.
package org.andengine.opengl.font;

import android.graphics.Typeface;

public class Font {

	private final float mLineHeight;

	/**
	 * Typeface ignored; AndEngine's Font renders glyphs from it.
	 */
	public Font(Typeface pTypeface, float pSize) {
		mLineHeight = pSize;
	}

	public float getLineHeight() {
		return mLineHeight;
	}
}
