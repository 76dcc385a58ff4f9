// Stand-in for AndEngine's HUD (the engine is not rebuilt): a scene in camera coordinates that the camera
// updates and that gets each touch first.
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

public class HUD extends Scene {
}
