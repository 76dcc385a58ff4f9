package com.galdavel.minimalrun.object;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.vbo.ISpriteVertexBufferObject;
import org.andengine.opengl.texture.region.ITextureRegion;

/**
 * Coin sprite that checks itself against the player on every frame.
 */
public class Coin extends Sprite {
	
	private Player player;
	
	public Coin(float pX, float pY, ITextureRegion region, ISpriteVertexBufferObject vbo, Player player) {
		super(pX, pY, region, vbo);
		this.player = player;
	}
	
	@Override
    protected void onManagedUpdate(float pSecondsElapsed) {
        super.onManagedUpdate(pSecondsElapsed);
        // The player is handed in by the constructor, so it is set before the first update.
        player.collidesWith(this);
    }

}
