/*
 * Base class for game scenes. At construction it copies the engine, activity, vertex buffer
 * manager and camera from the ResourcesManager singleton into protected fields, so that singleton
 * must hold these values before any scene is built. Subclasses supply building, back-key handling,
 * the scene type and disposal.
 */
package com.galdavel.minimalrun.scene;

import com.galdavel.minimalrun.GameActivity;
import com.galdavel.minimalrun.manager.ResourcesManager;
import com.galdavel.minimalrun.manager.SceneManager;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseScene extends Scene
{
    //---------------------------------------------
    // VARIABLES
    //---------------------------------------------
     
    protected ResourcesManager resourcesManager;
    protected Engine engine;
    protected GameActivity activity;
    protected VertexBufferObjectManager vbom;
    protected Camera camera;
     
    //---------------------------------------------
    // CONSTRUCTOR
    //---------------------------------------------
     
    public BaseScene()
    {
        this.resourcesManager = ResourcesManager.getInstance();
        this.engine = resourcesManager.engine;
        this.activity = resourcesManager.activity;
        this.vbom = resourcesManager.vbom;
        this.camera = resourcesManager.camera;
    }
 
    //---------------------------------------------
    // ABSTRACTION
    //---------------------------------------------
     
    public abstract void createScene();
     
    /**
     * Each subclass decides what the back key does in its own scene.
     */
    public abstract void onBackKeyPressed();
     
    public abstract SceneManager.SceneType getSceneType();
     
    /**
     * Subclasses release their own entities and resources here.
     */
    public abstract void disposeScene();
}
