package com.galdavel.minimalrun;

import android.view.KeyEvent;

import com.galdavel.minimalrun.manager.ResourcesManager;
import com.galdavel.minimalrun.manager.SceneManager;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * The start: a 480x800 portrait camera, the resources manager prepared before the scene manager is first
 * touched, and the main menu as the first scene.
 */
public class GameActivity extends BaseGameActivity {

	private Camera camera;

	@Override
	public EngineOptions onCreateEngineOptions() {
		// The view follows the run across only: its vertical centre stays at 400, the ground along its bottom edge.
		camera = new Camera(0, 0, 480, 800) {
			@Override
			public void setCenter(float pCenterX, float pCenterY) {
				// Any y a chase or setCenter call asks for is dropped. 400 is half the 800 height,
				// so the view always spans y 0 to 800.
				super.setCenter(pCenterX, 400);
			}
		};
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new RatioResolutionPolicy(480, 800), camera);
	}

	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) {
		// Prepared here, before onCreateScene first reaches SceneManager, as the class comment
		// requires.
		ResourcesManager.prepareManager(mEngine, this, camera, getVertexBufferObjectManager());
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) {
		SceneManager.getInstance().createMenuScene(pOnCreateSceneCallback);
	}

	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) {
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
			// Returning true consumes Back, so the default handling that would finish the activity
			// never runs; each scene decides what Back does.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
