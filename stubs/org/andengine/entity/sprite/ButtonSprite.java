// Stand-in for AndEngine's ButtonSprite: a sprite with a normal and a pressed texture.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ButtonSprite extends Sprite {

	public ButtonSprite(float pX, float pY, ITextureRegion pNormalTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super( pX, pY, pNormalTextureRegion, pVertexBufferObjectManager );
	}

	/**
	 * Pressed region dropped; AndEngine's ButtonSprite shows it while pressed.
	 */
	public ButtonSprite(float pX, float pY, ITextureRegion pNormalTextureRegion,
			ITextureRegion pPressedTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super( pX, pY, pNormalTextureRegion, pVertexBufferObjectManager );
	}
}
