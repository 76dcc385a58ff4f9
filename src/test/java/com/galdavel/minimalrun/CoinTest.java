/*
 * Finds a coin resting on a plain platform and places the player just before it at standing
 * height. It then checks that running through the coin scores exactly once: the coin is hidden and
 * the score text reads 1.
 */
package com.galdavel.minimalrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galdavel.minimalrun.manager.ResourcesManager;
import com.galdavel.minimalrun.object.Platform;
import com.galdavel.minimalrun.object.Player;
import com.galdavel.minimalrun.scene.MainGameScene;

import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.junit.Test;

public class CoinTest extends GameTestBase {

	@Test
	public void runningThroughACoinScoresOnce() {
		MainGameScene game = startGame();
		play(1.5);
		tap(240, 600);
		Sprite coin = null;
		Platform below = null;
		// Children are scanned from index 1 so each can be compared with the one before it. A coin
		// counts only when it was added right after a plain Platform (exact class, not a
		// subclass), which makes that platform the one beneath it. The loop has no bound, so it
		// relies on such a pair in the seed-7 layout.
		for (int i = 1; coin == null; i++) {
			IEntity child = game.getChildByIndex(i);
			IEntity previous = game.getChildByIndex(i - 1);
			if (child instanceof Sprite && ((Sprite) child).getTextureRegion() == ResourcesManager.getInstance().coinSquare_region
					&& previous.getClass() == Platform.class) {
				below = (Platform) previous;
				coin = (Sprite) child;
			}
		}
		// The coin's centre sits 65 px above its platform's centre.
		assertEquals(below.getY() + 65, coin.getY(), 0);
		Player player = field(game, "player");
		// The player goes 60 px left of the coin and 45 px above the platform centre, about the
		// resting height of 44 measured in PlayerLandsTest.
		teleport(player, coin.getX() - 60, below.getY() + 45);
		play(0.5);
		// Being 48 px past the coin shows it was run through fully, yet the score rose by one
		// only.
		assertTrue(player.getX() > coin.getX() + 48);
		assertFalse(coin.isVisible());
		assertEquals("1", GameTestBase.<Text>field(game, "scoreText").getText().toString());
	}
}
