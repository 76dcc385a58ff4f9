/*
 * Follows the scene's list of active platforms. There are 20 at the start, and the first landing
 * adds one more. A falling platform stays static until stood on, then turns dynamic and drops.
 * Platforms that pass fully left of the camera leave the front of the list, their body inactive
 * and their updates ignored. Contacts are also fed in by hand with the platform as fixture A, so
 * landings are checked in that order too.
 */
package com.galdavel.minimalrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.World;
import com.galdavel.minimalrun.object.FallingPlatform;
import com.galdavel.minimalrun.object.Platform;
import com.galdavel.minimalrun.object.Player;
import com.galdavel.minimalrun.scene.MainGameScene;

import java.util.ArrayList;
import java.util.LinkedList;

import org.andengine.engine.camera.Camera;
import org.junit.Test;

public class PlatformsTest extends GameTestBase {

	@Test
	public void landingsAddPlatformsFallingOnesDropAndPassedOnesRetire() {
		MainGameScene game = startGame();
		Player player = field(game, "player");
		// This is the scene's own list, not a copy, so its size follows the game live.
		LinkedList<Platform> tracked = field(game, "activePlatforms");
		assertEquals(20, tracked.size());
		// The x of the furthest platform, used to check that the added one lies beyond it.
		float furthest = tracked.getLast().getX();
		play(1.5);
		assertEquals(21, tracked.size());
		assertTrue(tracked.getLast().getX() > furthest);
		play(1);
		assertEquals(21, tracked.size());

		FallingPlatform falling = null;
		for (Platform platform : tracked) {
			// Keeps the first FallingPlatform in list order.
			if (platform instanceof FallingPlatform && falling == null) {
				falling = (FallingPlatform) platform;
			}
		}
		assertNotNull(falling);
		// 60 px above its centre, so the player drops onto it.
		teleport(player, falling.getX(), falling.getY() + 60);
		play(0.15);
		// It is still static 0.15 s after the landing, so the drop comes later.
		assertEquals(BodyDef.BodyType.StaticBody, falling.getBody().getType());
		play(0.3);
		assertEquals(BodyDef.BodyType.DynamicBody, falling.getBody().getType());
		// By 0.45 s it has dropped more than a pixel below level 200.
		assertTrue(falling.getY() < 200 - 1);

		// Walks forward from index 12 to the first plain Platform, far enough ahead that several
		// platforms behind it will leave the view.
		Platform ahead = tracked.get(12);
		while (ahead.getClass() != Platform.class) {
			ahead = tracked.get(tracked.indexOf(ahead) + 1);
		}
		// Standing height on that platform; the run then carries the player on, so older platforms
		// scroll off.
		teleport(player, ahead.getX(), ahead.getY() + 45);
		Camera camera = activity.getEngine().getCamera();
		ArrayList<Integer> retiredAt = new ArrayList<Integer>();
		// Records each 16 ms frame in which the head of the list changed.
		for (int frame = 0; frame < 40; frame++) {
			Platform oldest = tracked.getFirst();
			play(0.016);
			if (tracked.getFirst() != oldest) {
				retiredAt.add(frame);
				assertFalse(oldest.getBody().isActive());
				assertTrue(oldest.isIgnoreUpdate());
				// A platform is retired only once its right edge is left of the camera's left
				// edge.
				assertTrue(oldest.getX() + oldest.getWidth() / 2 < camera.getXMin());
			}
		}
		assertEquals(4, retiredAt.size());
		assertEquals(10, retiredAt.get(1) - retiredAt.get(0));
		// indexOf gives -1 if ahead has been retired, and get(-1) would throw, so this checks it
		// is still tracked.
		assertSame(ahead, tracked.get(tracked.indexOf(ahead)));

		// Box2D may also pair the platform as fixture A and the foot as B.
		World world = field(field(game, "physicsWorld"), "world");
		// This is the listener the scene set on the Box2D World, read by reflection, so the
		// hand-made contact goes through the game's own handling.
		ContactListener contacts = field(world, "contactListener");
		Platform last = tracked.getLast();
		// A landing on ahead, reported platform first, adds a new last platform within one frame.
		contacts.beginContact(platformFirst(world, ahead, player));
		play(0.016);
		assertNotSame(last, tracked.getLast());
		// Keeps the last FallingPlatform in list order, one the player has not touched.
		for (Platform platform : tracked) {
			if (platform instanceof FallingPlatform) {
				falling = (FallingPlatform) platform;
			}
		}
		assertEquals(BodyDef.BodyType.StaticBody, falling.getBody().getType());
		// A platform-first contact with the foot must also start its drop.
		contacts.beginContact(platformFirst(world, falling, player));
		play(0.3);
		assertEquals(BodyDef.BodyType.DynamicBody, falling.getBody().getType());
	}

	/**
	 * A Contact on the real world that overrides only the fixture getters: the platform's first
	 * fixture as A and the player's foot fixture as B.
	 */
	private static Contact platformFirst(World world, final Platform platform, final Player player) {
		return new Contact(world, 0) {
			@Override
			public Fixture getFixtureA() {
				return platform.getBody().getFixtureList().first();
			}

			@Override
			public Fixture getFixtureB() {
				return player.getFootFixture();
			}
		};
	}
}
