// Stand-in for AndEngine's Engine (the engine is not rebuilt: no renderer, no GL, no update thread). A Handler on
// the main looper runs a frame about every 16 ms: the current scene, then the camera, get the seconds elapsed.
// Touches on the view become TouchEvents in camera coordinates for the HUD, then in scene coordinates for the scene.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.engine.options.EngineOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine {
	private static final long FRAME_MILLIS = 16;

	private final Camera camera;
	private final TextureManager textureManager = new TextureManager();
	private final FontManager fontManager = new FontManager();
	private final SoundManager soundManager = new SoundManager();
	private final VertexBufferObjectManager vertexBufferObjectManager = new VertexBufferObjectManager();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private Scene scene;
	private long lastFrameMillis;

	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			onUpdate((now - lastFrameMillis) / 1000f);
			lastFrameMillis = now;
			handler.postDelayed(this, FRAME_MILLIS);
		}
	};

	public Engine(EngineOptions pEngineOptions) {
		camera = pEngineOptions.getCamera();
	}

	public void start() {
		lastFrameMillis = SystemClock.uptimeMillis();
		handler.postDelayed(frame, FRAME_MILLIS);
	}

	/**
	 * Unlike AndEngine's Engine, this has no engine-level update handlers; only the scene and the
	 * camera are updated.
	 */
	public void onUpdate(float pSecondsElapsed) {
		if (scene != null) {
			scene.onUpdate(pSecondsElapsed);
		}
		camera.onUpdate(pSecondsElapsed);
	}

	public boolean onTouchEvent(MotionEvent pMotionEvent, int pViewWidth, int pViewHeight) {
		float x = pMotionEvent.getX() * camera.getWidth() / pViewWidth;
		float y = camera.getHeight() - pMotionEvent.getY() * camera.getHeight() / pViewHeight;
		int action = pMotionEvent.getActionMasked();
		if (camera.getHUD() != null && camera.getHUD().onSceneTouchEvent(new TouchEvent(x, y, action))) {
			return true;
		}
		if (scene != null) {
			scene.onSceneTouchEvent(new TouchEvent(camera.getXMin() + x, camera.getYMin() + y, action));
		}
		return true;
	}

	public Camera getCamera() {
		return camera;
	}

	public Scene getScene() {
		return scene;
	}

	public void setScene(Scene pScene) {
		scene = pScene;
	}

	public TextureManager getTextureManager() {
		return textureManager;
	}

	public FontManager getFontManager() {
		return fontManager;
	}

	public SoundManager getSoundManager() {
		return soundManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return vertexBufferObjectManager;
	}
}
