/*
 * Drives the platform factory on its own, with a fresh physics world, and checks the layout rules
 * over 600 platforms. It also checks that reset brings back the same starting layout. The factory
 * is a singleton, so setUp initialises and resets it before each test.
 */
package com.galdavel.minimalrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.galdavel.minimalrun.manager.ResourcesManager;
import com.galdavel.minimalrun.object.DiagonalPlatform;
import com.galdavel.minimalrun.object.FallingPlatform;
import com.galdavel.minimalrun.object.MovingHorizontalPlatform;
import com.galdavel.minimalrun.object.MovingVerticalPlatform;
import com.galdavel.minimalrun.object.Platform;
import com.galdavel.minimalrun.object.PlatformFactory;

import java.util.HashSet;
import java.util.Set;

import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.junit.Before;
import org.junit.Test;

public class PlatformFactoryTest extends GameTestBase {
	/**
	 * Taken when the test object is built; it is the same instance that launch and the game use.
	 */
	private final PlatformFactory factory = PlatformFactory.getInstance();

	@Before
	public void setUp() {
		launch();
		// A new world with gravity -25 on y, so the bodies made here do not share a world with any
		// earlier game scene.
		factory.init(new PhysicsWorld(new Vector2(0, -25), false), ResourcesManager.getInstance().camera);
		factory.reset();
	}

	/**
	 * Only the three moving kinds count; plain and falling platforms do not.
	 */
	private static boolean moving(Platform platform) {
		return platform instanceof MovingVerticalPlatform || platform instanceof MovingHorizontalPlatform
				|| platform instanceof DiagonalPlatform;
	}

	@Test
	public void levelsRunsGapsAndKinds() {
		Platform previous = factory.createFirstPlatform();
		Set<Float> levels = new HashSet<Float>();
		Set<Class<?>> kinds = new HashSet<Class<?>>();
		// The start at 200 is the first platform and one more; later runs are 3 to 6 long.
		int sinceHeightChange = 1;
		for (int i = 0; i < 600; i++) {
			Platform platform = factory.nextPlatform();
			// The gap is measured centre to centre across.
			float gap = platform.getX() - previous.getX();
			boolean heightChanged = platform.getY() != previous.getY();
			levels.add(platform.getY());
			kinds.add(platform.getClass());
			// There are only two spacings: 140, and 280 whenever either neighbour moves or the
			// height changes.
			assertTrue(gap == 140 || gap == 280);
			if (moving(platform) || moving(previous) || heightChanged) {
				assertEquals(280, gap, 0);
			}
			if (heightChanged) {
				// The first change may come at i == 1 after a run of 2, the first platform plus
				// one; every later level needs a run of at least 3.
				assertTrue("run of " + sinceHeightChange + " at " + i, sinceHeightChange >= (i == 1 ? 2 : 3));
				// From level 200 the next level may only be 400.
				assertTrue("never from 200 straight to 600", previous.getY() != 200 || platform.getY() == 400);
				sinceHeightChange = 0;
			}
			sinceHeightChange++;
			previous = platform;
		}
		assertEquals(3, levels.size());
		assertTrue(levels.contains(200f) && levels.contains(400f) && levels.contains(600f));
		// Five distinct platform classes must appear among the 600.
		assertEquals(5, kinds.size());
	}

	@Test
	public void resetRestoresTheStartingLayout() {
		Platform next;
		// Repeats until the platform right after the start is a FallingPlatform, checking the
		// starting layout each time.
		do {
			Platform last;
			do {
				last = factory.nextPlatform();
			} while (!moving(last) || last.getY() == 200);
			factory.reset();
			Platform first = factory.createFirstPlatform();
			assertEquals(100, first.getX(), 0);
			assertEquals(200, first.getY(), 0);
			next = factory.nextPlatform();
			assertEquals(200, next.getY(), 0);
			// 240 is 140 past the first platform at 100; 380 is 280 past it.
			assertTrue(next.getX() == 240 || next.getX() == 380);
			float secondLevel = factory.nextPlatform().getY();
			assertTrue(secondLevel == 200 || secondLevel == 400);
		} while (next.getClass() != FallingPlatform.class);
		// A falling second platform is expected at the close spacing.
		assertEquals(240, next.getX(), 0);
	}
}
