// Stand-in for AndEngine's Text: keeps its string and a size measured from the font; nothing is drawn.
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Entity {

	private final Font mFont;
	private CharSequence mText;

	public Text(float pX, float pY, Font pFont, CharSequence pText,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super( pX, pY );
		mFont = pFont;
		setText( pText );
	}

	public CharSequence getText() {
		return mText;
	}

	// Each character is taken as half the line height wide.
	public void setText(CharSequence pText) {
		mText = pText;
		setSize( pText.length() * mFont.getLineHeight() / 2, mFont.getLineHeight() );
	}
}
