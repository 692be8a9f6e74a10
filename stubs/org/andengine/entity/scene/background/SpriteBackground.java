// Stand-in for AndEngine's SpriteBackground: nothing is drawn behind a scene's children.
package org.andengine.entity.scene.background;

import org.andengine.entity.sprite.Sprite;

public class SpriteBackground {

	public SpriteBackground(Sprite pSprite) {
	}
}
