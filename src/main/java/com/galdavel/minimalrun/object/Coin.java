package com.galdavel.minimalrun.object;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.vbo.ISpriteVertexBufferObject;
import org.andengine.opengl.texture.region.ITextureRegion;

/**
 * Coin sprite that checks itself against the player on every frame.
 */
public class Coin extends Sprite {
	
	private Player player;
	
	public Coin(float pX, float pY, ITextureRegion region, ISpriteVertexBufferObject vbo) {
		super(pX, pY, region, vbo);
	}
	
	@Override
    protected void onManagedUpdate(float SecondsElapsed) {
        super.onManagedUpdate(SecondsElapsed);
        // Needs player to be set before the first update, or this throws.
        player.collidesWith(this);
    }

}
