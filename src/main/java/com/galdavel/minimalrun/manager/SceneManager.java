package com.galdavel.minimalrun.manager;

import com.galdavel.minimalrun.scene.BaseScene;
import com.galdavel.minimalrun.scene.MainGameScene;
import com.galdavel.minimalrun.scene.MainMenuScene;

import org.andengine.engine.Engine;
import org.andengine.ui.IGameInterface;

// Este parte con una variable de Scena con valor e MenúScena
public class SceneManager {

    //---------------------------------------------
    // SCENES
    //---------------------------------------------

    BaseScene menuScene;
    BaseScene mainGameScene;


    //---------------------------------------------
    // VARIABLES
    //---------------------------------------------

    private static final SceneManager INSTANCE = new SceneManager();

    /**
     * Starts as the menu so the getter returns a value before any setScene call.
     */
    private SceneType currentSceneType = SceneType.SCENE_MENU; //establece el valor a menu para que no de error null

    private BaseScene currentScene;

    /**
     * Read once when the singleton is created, so prepareManager must run before SceneManager is
     * first touched or every setScene call fails on a null engine.
     */
    private Engine engine = ResourcesManager.getInstance().engine;

    //---------------------------------------------
// CLASS LOGIC
//---------------------------------------------

    public enum SceneType {
        SCENE_MAINGAME,
        SCENE_MENU,
    }

    /**
     * The engine switch comes first; the stored type is read from the scene itself, so the two
     * never disagree.
     */
    public void setScene(BaseScene scene) {
        engine.setScene(scene); // Abre una scena y lo establece en current scene
        currentScene = scene; // Cambia la variable current scene a la proporcionada en el parámetro
        currentSceneType = scene.getSceneType(); // Guarda el tipo de la escena proporcionada
    }

    public void createMenuScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) {
        // Menu and game resources are both loaded here, so the game scene later finds its
        // textures, audio and fonts ready.
        ResourcesManager.getInstance().loadMenuResources();
        ResourcesManager.getInstance().loadMainGameResources();
        menuScene = new MainMenuScene();
        setScene(menuScene);
        // The engine waits on this callback; it must run after the scene is built and set.
        pOnCreateSceneCallback.onCreateSceneFinished(menuScene);
    }

    public void createMainGameScene() {
        mainGameScene = new MainGameScene();
        setScene(mainGameScene);
        // Libera las texturas del menú
        ResourcesManager.getInstance().unloadMenuTextures();
    }

    /**
     * Needs createMainGameScene to have run first, or mainGameScene is null and disposeScene
     * throws.
     */
    public void resetMainGameScene() {
        mainGameScene.disposeScene();
        mainGameScene = null;
        mainGameScene = new MainGameScene();
        setScene(mainGameScene);
    }

    //---------------------------------------------
// GETTERS AND SETTERS
//---------------------------------------------
    public static SceneManager getInstance() {
        return INSTANCE;
    }

    public SceneType getCurrentSceneType() {
        return currentSceneType;
    }

    public BaseScene getCurrentScene() {
        return currentScene;
    }
}
