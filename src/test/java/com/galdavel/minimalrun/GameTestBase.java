package com.galdavel.minimalrun;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.galdavel.minimalrun.manager.SceneManager;
import com.galdavel.minimalrun.object.PlatformFactory;
import com.galdavel.minimalrun.object.Player;
import com.galdavel.minimalrun.scene.MainGameScene;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Random;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Plays the game through GameActivity: taps at camera points (480x800, y up) and frames on the main looper.
 * The managers are process-wide singletons, so each class that launches the game runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public abstract class GameTestBase {
	protected GameActivity activity;

	protected GameActivity launch() {
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		return activity;
	}

	protected static void play(double seconds) {
		// Advances the clock and runs every main-looper task that falls due, engine frames
		// included.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(seconds * 1000)));
	}

	protected void touch(int action, float x, float y) {
		ViewGroup content = activity.findViewById(android.R.id.content);
		// Camera points have y up and view pixels have y down. On an 800-high view, y 600 lands
		// 200 pixels from the top.
		float screenX = x * content.getWidth() / 480f;
		float screenY = (800 - y) * content.getHeight() / 800f;
		long now = SystemClock.uptimeMillis();
		// The event goes to the content's first child, the view that draws the game.
		content.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(now, now, action, screenX, screenY, 0));
	}

	protected void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** Launches the game with a fixed platform layout, taps PLAY and waits for the run's scene. */
	protected MainGameScene startGame() {
		launch();
		// Seed 7 fixes the layout. It must be set after launch and before the tap on PLAY makes
		// the run's platforms.
		setField(PlatformFactory.getInstance(), "random", new Random(7));
		// The menu's PLAY button.
		tap(135, 160);
		// Enough for the fade, which hands over to the run by 0.35 s.
		play(0.5);
		return (MainGameScene) SceneManager.getInstance().getCurrentScene();
	}

	/** Moves the player's body to a point in the scene, at rest. */
	protected static void teleport(Player player, float x, float y) {
		// The body uses world units of 32 pixels, so 100 pixels is 3.125 units. The angle is reset
		// to 0.
		player.getBody().setTransform(x / 32, y / 32, 0);
		player.getBody().setLinearVelocity(0, 0);
	}

	/** Drops the player where there is no platform and plays frame by frame until the run is over. */
	protected static void fallOff(MainGameScene game) {
		// x -300 lies behind every platform. 100 frames of 0.016 s give the fall 1.6 s before the
		// test fails.
		teleport(GameTestBase.<Player>field(game, "player"), -300, 150);
		for (int frame = 0; !GameTestBase.<Boolean>field(game, "gameover"); frame++) {
			assertTrue("the run did not end", frame < 100);
			play(0.016);
		}
	}

	/** Ends the run and waits until the results menu shows. */
	protected static void openResults(MainGameScene game) {
		fallOff(game);
		// The results menu shows by 1.95 s after the end, so 2 s is enough.
		play(2);
	}

	@SuppressWarnings("unchecked")
	protected static <T> T field(Object owner, String name) {
		try {
			return (T) declaredField(owner, name).get(owner);
		} catch (ReflectiveOperationException e) {
			// Reflection failures become assertion failures, so tests need no throws clause.
			throw new AssertionError(e);
		}
	}

	protected static void setField(Object owner, String name, Object value) {
		try {
			declaredField(owner, name).set(owner, value);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	private static Field declaredField(Object owner, String name) throws NoSuchFieldException {
		// Walks up the hierarchy so inherited private fields are found. A shadowed name resolves
		// to the most derived class.
		for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
			try {
				Field field = type.getDeclaredField(name);
				field.setAccessible(true);
				return field;
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new NoSuchFieldException(name);
	}
}
