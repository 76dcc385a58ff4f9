/*
 * Builds the main menu as a dithered background sprite, a hidden full-screen black rectangle and a
 * child MenuScene with play and rate buttons. The constructor runs createScene, which must create
 * the rectangle before the buttons because createButtons attaches it to the menu scene. Clicking
 * play fades the rectangle to black, re-centers the camera and asks the scene manager for the game
 * scene. Clicking rate opens a rating dialog on the Android UI thread.
 */
package com.galdavel.minimalrun.scene;

import com.galdavel.minimalrun.manager.ResourcesManager;
import com.galdavel.minimalrun.manager.SceneManager;
import com.galdavel.minimalrun.misc.AppRating;

import java.util.Random;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.util.GLState;
import org.andengine.util.adt.color.Color;

public class MainMenuScene extends BaseScene implements MenuScene.IOnMenuItemClickListener {
	//---------------------------------------------
	// VARIABLES
	//---------------------------------------------

	private MenuScene menuScene;
	private Sprite background;
	private Rectangle rect;
	private Random adRandom;
	/**
	 * Item ids are given to each SpriteMenuItem and read back in onMenuItemClicked, so MENU_PLAY
	 * is 0 and MENU_RATE is 1.
	 */
	final int MENU_PLAY = 0;
	final int MENU_RATE = MENU_PLAY + 1;
	
	//---------------------------------------------
	// CONSTRUCTOR
	//---------------------------------------------
	
	public MainMenuScene() {
		super();
		createScene();
	}
	
	//---------------------------------------------
	// OVERRIDDEN METHODS
	//---------------------------------------------	
	
	@Override
	public void createScene() {

		// Create the background
		createBackground();
		
		// The rectangle must exist before createButtons attaches it to the menu scene; calling it
		// later would attach null.
		createFadeOutRect();
		
		// Create the buttons
		createButtons();

	}

	@Override
	public void onBackKeyPressed() {
		// System.exit ends the whole process instead of returning to another scene.
		System.exit(0);
	}
	
	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_MENU;
	}

	@Override
	public void disposeScene() {
		// Menu Scene does not need to be disposed
	}
	
	//---------------------------------------------
	// Create the background
	//---------------------------------------------
	private void createBackground()
	{
		// The sprite sits at 240,400, the same point the camera is re-centered on before the game
		// scene is created.
		background = new Sprite(240, 400, ResourcesManager.getInstance().menuBackground_region, vbom) 
		{
		     @Override
		     protected void preDraw(GLState pGLState, Camera pCamera) 
		     {
		        super.preDraw(pGLState, pCamera);
		        // Dithering is switched on for each draw after the base preDraw, which reduces
		        // colour banding in the background texture.
		        pGLState.enableDither();
		     }
		};
		attachChild(background);
	}
	
	//---------------------------------------------
	// Create the buttons
	//---------------------------------------------
	private void createButtons()
	{
		// Create the menu scene
		menuScene = new MenuScene(camera);
		menuScene.setPosition(0, 0);
		
		//Create the menu items
		IMenuItem playMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_PLAY, ResourcesManager.getInstance().playButtonMenu_region, vbom), 1.2f, 1);
		IMenuItem rateMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_RATE, ResourcesManager.getInstance().rateButtonMenu_region, vbom), 1.2f, 1);

		// Add the menu items to the menu scene
		menuScene.addMenuItem(playMenuItem);
		// Both items must be added before buildAnimations so they take part in the layout it
		// builds.
		menuScene.addMenuItem(rateMenuItem);
		
		// Build the animations
		menuScene.buildAnimations();
		
		// Disable the background
		menuScene.setBackgroundEnabled(false);
		
		// Set the menu position
		playMenuItem.setPosition(135, 160);
		// Positions are set after buildAnimations, which lays out the items, so these coordinates
		// are the ones kept.
		rateMenuItem.setPosition(345, 160);
		
		// Set the click listener
		menuScene.setOnMenuItemClickListener(this);
		
		// Fade-out rect
		menuScene.attachChild(rect);
		
		// Set the scene
		setChildScene(menuScene);
	}
	
	//---------------------------------------------
	// Create fade-over rect
	//---------------------------------------------
	private void createFadeOutRect()
	{
		// The rectangle is 480 by 800 and centered on the camera, so it covers the whole view when
		// made visible.
		rect = new Rectangle(camera.getCenterX(), camera.getCenterY(), 480, 800, vbom);
		rect.setColor(Color.BLACK);
		rect.setVisible(false);
	}
	
	//---------------------------------------------
	// Override for each menu click function
	//---------------------------------------------
	
	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY) 
	{
		// The id is the one passed to the SpriteMenuItem constructor.
		switch(pMenuItem.getID())
		{
            case MENU_PLAY:

            	ResourcesManager.getInstance().selectSound.play();
            	
            	// The menu takes no more clicks, so taps that arrive together build the game scene once.
            	pMenuScene.setOnMenuItemClickListener(null);
            	
    			// The modifier below starts alpha at 0, so showing the rectangle does not black
    			// the screen at once.
    			rect.setVisible(true);
    			
            	// Fade to black, then switch to the game scene
            	IEntityModifier _imAlpha = new AlphaModifier(.3f, 0, 1)
            	{
            		@Override
            		protected void onModifierFinished(IEntity pItem)
            		{
            			super.onModifierFinished(pItem);
            			// The camera returns to 240,400 before the game scene is built, so that
            			// scene starts from a known view.
            			camera.setCenter(240, 400);
            			SceneManager.getInstance().createMainGameScene();
            		}
            	};
            	rect.registerEntityModifier(_imAlpha);
                return true;
                
            case MENU_RATE:

            	ResourcesManager.getInstance().selectSound.play();
            	
                // The dialog is posted to the Android UI thread because this callback runs outside
                // it.
                activity.runOnUiThread(new Runnable() {
     				@Override
     				public void run() {
     					AppRating.showRateDialog(activity);
     				}
     			});
            	
                return true;
                
            default:
                // Unknown ids are reported as not handled.
                return false;
		}
	}

}
