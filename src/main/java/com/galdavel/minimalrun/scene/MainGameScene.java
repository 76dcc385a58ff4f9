/*
 * Runs one round of the runner game: a physics world with downward gravity, a long strip of ground
 * tiles, the player, a chain of platforms each topped by a collectible square, and a HUD with
 * score, tap prompt, stop button and a black fade rectangle. The first tap starts the player
 * running, and later taps jump until the game ends. Foot-sensor contacts change the player's foot
 * count and set the scored flag, which the per-frame update turns into one more platform; every
 * tenth frame it also deactivates the oldest queued platform once that platform is left of the
 * camera. When the player drops to y 75 or below, the player shrinks into particles, a game-over
 * window slides in, and a menu offers replay, rating or more apps. Replay fades to black, resets
 * the camera and platform factory, and has the scene manager rebuild this scene.
 */
package com.galdavel.minimalrun.scene;

import android.opengl.GLES20;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.chartboost.sdk.Chartboost;
import com.galdavel.minimalrun.manager.ResourcesManager;
import com.galdavel.minimalrun.manager.SceneManager;
import com.galdavel.minimalrun.misc.AppRating;
import com.galdavel.minimalrun.misc.GameOverWindow;
import com.galdavel.minimalrun.object.Platform;
import com.galdavel.minimalrun.object.PlatformFactory;
import com.galdavel.minimalrun.object.Player;

import java.util.LinkedList;
import java.util.Random;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.particle.BatchedPseudoSpriteParticleSystem;
import org.andengine.entity.particle.emitter.CircleOutlineParticleEmitter;
import org.andengine.entity.particle.initializer.ScaleParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.AlphaParticleModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.sprite.UncoloredSprite;
import org.andengine.entity.text.Text;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;
import org.andengine.util.adt.color.Color;
import org.andengine.util.modifier.IModifier;

/**
 * Serves as its own scene touch listener and as the click listener for the game-over menu.
 */
public class MainGameScene extends BaseScene implements IOnSceneTouchListener,	MenuScene.IOnMenuItemClickListener	{

	// ---------------------------------------------
	// VARIABLES
	// ---------------------------------------------
	private PhysicsWorld physicsWorld;
	
	private HUD gameHUD;
	private Text scoreText;
	/**
	 * Counts collected squares, one point each, and is passed to the game-over window.
	 */
	private int score = 0;
	
	private Sprite tapScreen;
	
	/**
	 * The contact listener compares body and fixture user data against platformData,
	 * platformFallingData and footsensor.
	 */
	String playerData		= "player";
	String platformData		= "platform";
	String platformHorizontalData		= "platformHorizontal";
	String platformVerticalData		= "platformVertical";
	String platformFallingData		= "platformFalling";
	String footsensor		= "footsensor";
	/**
	 * Set by beginContact during the physics step and cleared by onManagedUpdate. Several landings
	 * within one frame therefore add only one platform.
	 */
	private boolean scored	= false;
	
	private Player player;

	/**
	 * Stays false until the first tap, which starts the run instead of jumping.
	 */
	private boolean firstTouch		= false;
	/**
	 * Set once, when the player falls. It blocks jumps, platform culling and a second fall
	 * sequence.
	 */
	private boolean gameover		= false;
	
	private Sprite background;
	private Sprite ground;
	
	/**
	 * Full-screen black rectangle on the HUD, used to fade in at the start and to fade out before
	 * a replay.
	 */
	Rectangle rect;
	
	private TiledSprite stopBallButton;
	
	private MenuScene menuScene;
	
	private LoopEntityModifier tapScreenModifier;
	/**
	 * A single scale pulse shared by every score change; addToScore registers it again and resets
	 * it.
	 */
	private ScaleModifier textModifier;
	
	/**
	 * IDs that onMenuItemClicked matches against the clicked item.
	 */
	final int MENU_PLAY 	= 0;
	final int MENU_RATE 	= 1;
	final int MENU_MORE 	= 2;
	
	LinkedList<Platform> inactivePlatforms	= new LinkedList<Platform>();
	/**
	 * A queue in creation order: the culling check in onManagedUpdate only looks at its head.
	 */
	LinkedList<Platform> activePlatforms	= new LinkedList<Platform>();
	
	private GameOverWindow gameOverWindow;
	
	/**
	 * Used as nextInt(20) < 10, which holds for 10 of the 20 values, so each ad choice is one in
	 * two.
	 */
	private Random adRandom;

	// ---------------------------------------------
	// SCENE RELATED METHODS
	// ---------------------------------------------
	
	public MainGameScene()	{
		// Builds the whole round at construction. The inherited camera, vbom and resourcesManager
		// must already be set up.
		createScene();
	}
	
	@Override
	public void createScene() 	{
		
		// Physics comes first because the player and the platform factory both need physicsWorld,
		// and initPlatforms needs the factory to be initialised.
		createPhysics();
		createBackground();
		createGround();
		createPlayer();
		createHUD();
		
		initPlatforms();
		
		camera.setChaseEntity(player);
		
		// Registering the world as an update handler steps the simulation with each scene update.
		registerUpdateHandler(physicsWorld);
		setOnSceneTouchListener(this);

		adRandom = new Random();
		
	}
	
	/**
	 * Counts frames from 1 to 10, then onManagedUpdate sets it back to 0.
	 */
	private int updateCount	= 0;
	
	private void createBackground() {
		background = new Sprite(240,
				400, 
				ResourcesManager.getInstance().background_region, vbom) {
			@Override
			protected void preDraw(GLState pGLState, Camera pCamera) {
				super.preDraw(pGLState, pCamera);
				// Dithering reduces colour banding on the large background texture.
				pGLState.enableDither();
			}
		};
		
		setBackground(new SpriteBackground(background));
	}
	
	private void createGround() {
		// Ground
		ResourcesManager.getInstance().ground_region.setTextureWidth(2048);
		
		// Tile many ground sprites in a row, so the player does not reach a border
		int groundPosition	= -39;
		
		for (int i = 0; i < 50; i++)	{
			
			Sprite groundTile = new Sprite(groundPosition, 0, ResourcesManager.getInstance().ground_region, vbom) {
				@Override
				protected void preDraw(GLState pGLState, Camera pCamera) {
					super.preDraw(pGLState, pCamera);
					pGLState.enableDither();
				}
			};
			
			// A bottom-left anchor makes groundPosition the left edge of each tile and puts y 0 at
			// its bottom.
			groundTile.setAnchorCenter(0, 0);
			
			attachChild(groundTile);
			
			groundPosition += 2048;
		}

		
	}
	
	private void createPhysics() 	{
		
		// Gravity pulls down by 25 along y, and the false argument keeps bodies from sleeping.
		physicsWorld 	= new PhysicsWorld(new Vector2(0, -25), false);
		
		physicsWorld.setContactListener(createContactListener());
		physicsWorld.setContinuousPhysics(false);
		physicsWorld.setAutoClearForces(true);
		
		// Must run before initPlatforms, which asks the factory for platforms.
		PlatformFactory.getInstance().init(physicsWorld, camera);
	}
	
	private void createPlayer()		{
		player		= new Player(100,
				500,
				vbom, camera, physicsWorld);
		
		attachChild(player);
	}
	 
	private void initPlatforms() {
		
		addFirstPlatform();
		
		// Init the first set of platforms so they are always active
		for (int i = 0; i < 5;	i++)	{
			// These platforms are not queued in activePlatforms, so the culling in onManagedUpdate
			// never deactivates them.
			addActivePlatform();
		}
		
		// Add more platforms that get deactivated once they leave the screen
		for (int i = 0; i < 20;	i++)
			addPlatform();
	}
	
	/**
	 * Takes the factory's next platform, places a square 65 above it, and queues the platform for
	 * culling. Each landing later calls this again through the scored flag.
	 */
	private void addPlatform()		{
		
		Platform platform 	= PlatformFactory.getInstance().nextPlatform();
		
		platform.setCullingEnabled(true);
		
		attachChild(platform);
		
		Sprite	square = new Sprite(platform.getX(),
				platform.getY()+65, ResourcesManager.getInstance().coinSquare_region, vbom){
			
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
		
				super.onManagedUpdate(pSecondsElapsed);
			
				// Ignoring further updates stops this check, so each square scores only once;
				// hiding it alone would not stop the overlap test.
				if (player.collidesWith(this))	{
					
					setVisible(false);
					
					setIgnoreUpdate(true);
					
					ResourcesManager.getInstance().coinSound.play();
					
					addToScore(1);
				}
			}

		};
		
		attachChild(square);
		
		activePlatforms.add(platform);
		
	}

	/**
	 * Same as addPlatform, except the platform is left out of activePlatforms.
	 */
	private void addActivePlatform()		{
		
		Platform platform 	= PlatformFactory.getInstance().nextPlatform();
		
		platform.setCullingEnabled(true);
		
		attachChild(platform);
		
		Sprite	square = new Sprite(platform.getX(),
				platform.getY()+65, ResourcesManager.getInstance().coinSquare_region, vbom){
			
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
		
				super.onManagedUpdate(pSecondsElapsed);
			
				if (player.collidesWith(this))	{
					
					setVisible(false);
					
					setIgnoreUpdate(true);
					
					ResourcesManager.getInstance().coinSound.play();
					
					addToScore(1);
				}
			}

		};
		
		attachChild(square);
		
	}
	
	private void addFirstPlatform()	{
		// The first platform gets no square and is not queued.
		Platform	platform	= PlatformFactory.getInstance().createFirstPlatform();
		
		attachChild(platform);
	}
	
	private ContactListener createContactListener()		{
		
		ContactListener contactListener  = new ContactListener() {

			@Override
			public void preSolve(Contact contact, Manifold oldManifold) {
				
			}
			
			@Override
			public void postSolve(Contact contact, ContactImpulse impulse) {
				
			}
			
			// Lowers the player's foot count when the foot sensor stops touching a body; the
			// sensor may be either fixture A or fixture B.
			@Override
			public void endContact(Contact contact) {

				final	Fixture f1  = contact.getFixtureA();
				final	Fixture f2  = contact.getFixtureB();
				
				// Only contacts involving the player's foot matter
				if (f1.getUserData() != null && f2.getBody().getUserData() != null)	{
					// If this is the foot sensor for the player
					if (f1.getUserData().equals(footsensor ))	{
						
						player.decreaseFootContacts();
	
					}
				}	else if (f1.getBody().getUserData() != null && f2.getUserData() != null)	{
					if (f2.getUserData().equals(footsensor ))	{
						player.decreaseFootContacts();
					}
				}
			}
			

			@Override
			public void beginContact(Contact contact) {
					
				final	Fixture f1  = contact.getFixtureA();
				final	Fixture f2  = contact.getFixtureB();
				
				// Platform bodies are told apart by their body user data strings, and the foot sensor
				// by its fixture user data. Either fixture may be A or B, so both orders are checked.
				if (platformData.equals(f1.getBody().getUserData()) 
						&& footsensor.equals(f2.getUserData()))	{

					// Counts grounds under the foot, and flags onManagedUpdate to add a platform.
					player.increaseFootContacts();
					
					scored	= true;
				}
				else if (platformData.equals(f2.getBody().getUserData()) 
						&& footsensor.equals(f1.getUserData()))	{

					player.increaseFootContacts();
					
					scored	= true; 
				}
				
				// For falling platforms
				if (platformFallingData.equals(f1.getBody().getUserData()) 
						&& footsensor.equals(f2.getUserData()))	{

					player.increaseFootContacts();
					
					scored	= true;
					
					// After 0.2 s the platform body becomes dynamic, so gravity pulls it down. The
					// handler unregisters itself after firing.
					registerUpdateHandler(new TimerHandler(0.2f, false, new ITimerCallback() {
						@Override
						public void onTimePassed(final TimerHandler pTimerHandler) {
							unregisterUpdateHandler(pTimerHandler);
							f1.getBody().setType(BodyDef.BodyType.DynamicBody);
						}
					}));
				}
				else if (platformFallingData.equals(f2.getBody().getUserData()) 
						&& footsensor.equals(f1.getUserData()))	{

					player.increaseFootContacts();
					
					scored	= true;
					
					registerUpdateHandler(new TimerHandler(0.2f, false, new ITimerCallback() {
						@Override
						public void onTimePassed(final TimerHandler pTimerHandler) {
							unregisterUpdateHandler(pTimerHandler);
							f2.getBody().setType(BodyDef.BodyType.DynamicBody);
						}
					}));
				} 
			}
		};
		return	contactListener;
	}
	
	private void createHUD()		{
		gameHUD 		= new HUD();
		
		// The long starting string sets how many glyphs this Text can hold; here that is 26
		// characters, which limits how long a score can be.
		scoreText 		= new Text(240, 600, resourcesManager.font, "Score: 0123456789123456789", vbom);
		scoreText.setText("0");
		
		scoreText.setVisible(false);
		
		// Grows the text from scale 1 to 1.5 over 0.1 s, then snaps it back to 1.
		textModifier	= new ScaleModifier(0.1f, 1f, 1.5f) {
			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				pItem.setScale(1f);
			}
		};
		
		tapScreen		= new Sprite(camera.getCenterX(), camera.getCenterY() +35, 
				ResourcesManager.getInstance().tapScreen_region, vbom);
		
		tapScreen.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		
		// Loops the prompt's alpha from 1 to 0.25 and back, taking 1.5 s per cycle.
		tapScreenModifier	=new LoopEntityModifier(
				new SequenceEntityModifier(new AlphaModifier(0.75f, 1f, 0.25f), new AlphaModifier(0.75f, 0.25f, 1f)));
		tapScreen.registerEntityModifier(tapScreenModifier);
		
		
		
		// Holding the button stops the player, and releasing it resumes running. Tile 1 shows the
		// pressed image and tile 0 the normal one.
		stopBallButton	= new TiledSprite(camera.getCenterX(),
				camera.getCenterY() - 280, 
				ResourcesManager.getInstance().stopButton_region, vbom){
			
	
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				
				int	action	= pSceneTouchEvent.getAction();
				
				switch	(action)		{
				
					//When touching the images look different
					case	TouchEvent.ACTION_DOWN:
						
						setCurrentTileIndex(1);
						
						player.stopRunning();
						
						break;
						
					case	TouchEvent.ACTION_UP:
						setCurrentTileIndex(0);
						player.setRunning();
						break;
				}
				
				return	true;
			}

		};
		
		stopBallButton.setCurrentTileIndex(0);
		
		stopBallButton.setVisible(false);
		
		rect	= new Rectangle(camera.getCenterX(), camera.getCenterY(), 480, 800, vbom);
		rect.setColor(Color.BLACK);
		rect.setVisible(true);
		
		gameHUD.attachChild(scoreText);
		gameHUD.attachChild(tapScreen);
		gameHUD.attachChild(stopBallButton);
		// Attached last so that the black cover is drawn above the other HUD items.
		gameHUD.attachChild(rect);
		
		// Fades the cover from opaque to clear over 0.3 s at round start, then hides it.
		rect.registerEntityModifier(new AlphaModifier(0.3f, 1.0f, 0.0f)
		{
			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				rect.setVisible(false);
			}
			
		});
		
		// Attaching the HUD to the camera keeps these items fixed on screen while the camera
		// chases the player.
		camera.setHUD(gameHUD);
	}
	
	/**
	 * For example, a score of 4 plus 1 shows "5". The shared pulse is then restarted from its
	 * beginning.
	 */
	private void addToScore(int i) {
		score += i;
		scoreText.setText(Integer.toString(score));
		
		scoreText.registerEntityModifier(textModifier);
		textModifier.reset();
	}
	
	// ---------------------------------------------
	// GAME RELATED METHODS
	// ---------------------------------------------

	private void createMenuButtons()	{
		
		// Set as a child scene so it draws over the game and takes the touches.
		menuScene	= new MenuScene(camera);
		menuScene.setPosition(0,0);
		
		IMenuItem playMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_PLAY, 
				ResourcesManager.getInstance().playButton_region,
				vbom), 1.2f, 1);

		IMenuItem	rateMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_RATE, 
				ResourcesManager.getInstance().rateButton_region, vbom), 1.2f, 1);
	
		IMenuItem	moreMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_MORE, 
				ResourcesManager.getInstance().moreButton_region, vbom), 1.2f, 1);
		
		menuScene.addMenuItem(playMenuItem);
		menuScene.addMenuItem(rateMenuItem);
		menuScene.addMenuItem(moreMenuItem);
		
		menuScene.buildAnimations();
		
		// With no background, the game-over window stays visible under the buttons.
		menuScene.setBackgroundEnabled(false);

		// Play and rate sit side by side at y 250, with more centred below them at y 170.
		playMenuItem.setPosition(140, 250);
		rateMenuItem.setPosition(340, 250);
		moreMenuItem.setPosition(240, 170);
		
		
		menuScene.setOnMenuItemClickListener(this);
		
		setChildScene(menuScene);
	}
	
	/**
	 * The banner slides from y 650 to 550 in 0.2 s. After 0.3 s the window is created and moves
	 * from y 200 to 400, then the medal shows, and 0.3 s later the menu appears.
	 */
	private void displayGameOverWindow()	{
		
		Sprite gameOverUp		= new Sprite(camera.getCenterX(), 
				camera.getCenterY() + 500, ResourcesManager.getInstance().gameOverUp_region, vbom);
		
		attachChild(gameOverUp);
		
		scoreText.setVisible(false);
		
		// Built ahead of time but registered only after gameOverWindow has been assigned, which
		// its finish callback relies on.
		final MoveYModifier gameOverWindowModifier	= new MoveYModifier(0.2f, 200,400, new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(
					IModifier<IEntity> pModifier,
					IEntity pItem) {}

			@Override
			public void onModifierFinished(
					IModifier<IEntity> pModifier,
					IEntity pItem) {
				
				gameOverWindow.displayMedal();
				
				registerUpdateHandler(new TimerHandler(0.3f, false, new ITimerCallback() {
					
					@Override
					public void onTimePassed(final TimerHandler pTimerHandler) {
						
						unregisterUpdateHandler(pTimerHandler);
						
						createMenuButtons();
						
						// Shows the interstitial on half of all game overs.
						if (adRandom.nextInt(20)<10)
						Chartboost.showInterstitial("Game Over");
					}
				}));
			}
			
		});
	
		gameOverWindowModifier.setAutoUnregisterWhenFinished(true);
		
		gameOverUp.registerEntityModifier(new MoveYModifier(0.2f, 
				650, 550, new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(
					IModifier<IEntity> pModifier,
					IEntity pItem) {}

			@Override
			public void onModifierFinished(
					IModifier<IEntity> pModifier,
					IEntity pItem) {
				pModifier.setAutoUnregisterWhenFinished(true);
				
				registerUpdateHandler(new TimerHandler(0.3f, false, new ITimerCallback() {
					
					@Override
					public void onTimePassed(final TimerHandler pTimerHandler) {
						unregisterUpdateHandler(pTimerHandler);
						
						gameOverWindow	= new GameOverWindow(camera.getCenterX(), 
								camera.getCenterY() - 700, 
								vbom, camera, score);
						
						gameOverWindow.registerEntityModifier(gameOverWindowModifier);
						
						attachChild(gameOverWindow);
					}
				}));
			}
			
		}));
	}
	
	/**
	 * Shrinks the player to nothing over 0.5 s and deactivates its body so it neither falls nor
	 * collides. Particles burst from a circle of radius 14 around the player, and the game-over
	 * window follows 0.75 s later.
	 */
	private void onPlayerFall()		{
		
		IEntityModifier	modifier	= new ScaleModifier(0.5f, 1, 0);
		
		player.registerEntityModifier(modifier);
		player.getBody().setActive(false);
		
		CircleOutlineParticleEmitter particleEmitter	= 
				new CircleOutlineParticleEmitter(player.getX(), player.getY(), 14);
		
		// Emits 100 particles per second, with at most 15 alive at once.
		final BatchedPseudoSpriteParticleSystem particleSystem = new BatchedPseudoSpriteParticleSystem(particleEmitter, 
				100, 100, 15, 
				ResourcesManager.getInstance().circleParticle_region, vbom);
		
		// Additive blending makes overlapping particles brighten.
		particleSystem.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE);
		particleSystem.addParticleInitializer(new VelocityParticleInitializer<UncoloredSprite>(-75,75, -50, 50));

		particleSystem.addParticleInitializer(new ScaleParticleInitializer<UncoloredSprite>(0.5f, 1.5f));
		// Each particle fades from alpha 1 to 0 between 0.75 s and 1.5 s of its life.
		particleSystem.addParticleModifier(new AlphaParticleModifier<UncoloredSprite>(0.75f, 1.5f, 1.0f, 0.0f));
		
		attachChild(particleSystem);
		
		registerUpdateHandler(new TimerHandler(0.75f, false, new ITimerCallback() {
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				
				unregisterUpdateHandler(pTimerHandler);

				displayGameOverWindow();
			}
		}));
			
	}
	
	// ---------------------------------------------
	// UPDATE HANDLER
	// ---------------------------------------------
	
	@Override
	protected void onManagedUpdate(float pSecondsElapsed) 	{
		// Running super first means children and the physics step update before the checks below.
		super.onManagedUpdate(pSecondsElapsed);
		
		updateCount++;
		
		
		if (scored)	{
			addPlatform();
			scored	= false;
		}
			
		// Only the head of the queue is checked, so at most one platform is deactivated per ten
		// frames. For example, getX 100 with width 200 is deactivated once camera xMin exceeds
		// 300.
		if (updateCount==10)	{
			
			if (gameover == false && !activePlatforms.isEmpty())	{
				
				Platform	platform	= activePlatforms.getFirst();
			
				if (platform.getX() + platform.getWidth() < camera.getXMin())	{
					
					// The entity stays attached but no longer collides or updates.
					platform.getBody().setActive(false);
					platform.setIgnoreUpdate(true);
					
					activePlatforms.remove();
				}
			}
			
			updateCount=0;
		}
		
		
		// The gameover flag makes this branch run only once, and clearing the chase entity leaves
		// the camera where the player fell.
		if (player.getY() <= 75 && gameover == false) 	{
		
			ResourcesManager.getInstance().gameoverSound.play();
			
			gameover	= true;
			camera.setChaseEntity(null);
			
			stopBallButton.setVisible(false);
			onPlayerFall();
		}
		
	}
	
	
	// ---------------------------------------------
	// TOUCH
	// ---------------------------------------------
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) 	{
	
		if (pSceneTouchEvent.isActionDown()) {
			if (firstTouch == false) {
			
				tapScreen.setVisible(false);
				scoreText.setVisible(true);
			
				tapScreen.setIgnoreUpdate(true);
				tapScreen.setCullingEnabled(true);
			
				firstTouch = true;
			
				player.setRunning();
			
				stopBallButton.setVisible(true);
			
				// The stop button only takes touches from now on, so it cannot be pressed before
				// the run starts.
				gameHUD.registerTouchArea(stopBallButton);
			
			} else {
				if (gameover == false)
					player.singleJump();
			}
		}
		
		// Returning false leaves the touch unconsumed.
		return	false;
	}

	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem,
			float pMenuItemLocalX, float pMenuItemLocalY) 	{
		
		boolean		handled	= true;
		
		switch (pMenuItem.getID())	{
		
			case	MENU_PLAY:
				// The menu takes no more clicks, so taps that arrive together rebuild the scene once.
				pMenuScene.setOnMenuItemClickListener(null);
				rect.setVisible(true);
				rect.registerEntityModifier(new AlphaModifier(0.3f, 0.0f, 1.0f)
				{
					@Override
					protected void onModifierFinished(IEntity pItem) {
						super.onModifierFinished(pItem);
						
						// Reset the camera position
						camera.setCenter(240, 400);
						
						// Reset the platform factory so it can be used next time
						PlatformFactory.getInstance().reset();
						
						// Rebuild the main game scene from scratch
						SceneManager.getInstance().resetMainGameScene();
					}
					
				});		
				
				ResourcesManager.getInstance().selectSound.play();
				
				break;
				
			case	MENU_RATE:
				
				ResourcesManager.getInstance().selectSound.play();
				
				// The rating dialog is shown on the Android UI thread, not on the thread that
				// delivers menu clicks.
				activity.runOnUiThread(new Runnable() {

					@Override
					public void run() {
						AppRating.showRateDialog(activity);
						
					}
					
				});
				
				break;
				
			case	MENU_MORE:
				
				ResourcesManager.getInstance().selectSound.play();
				
				// Half of the time, show the Game Over interstitial if one
				// is available; otherwise show the more apps page
				if (adRandom.nextInt(20)<10)	{
					if (Chartboost.hasInterstitial("Game Over"))	{
						Chartboost.showInterstitial("Game Over");
					}	else{
						Chartboost.showMoreApps("Default" );
					}
				}	else {
					Chartboost.showMoreApps("Default" );
				}
				
				break;
			default:
				handled	=false;
				break;
		
		}
		
		return	handled;
	}
	
	// ---------------------------------------------
	// OTHER
	// ---------------------------------------------
	
	@Override
	public void onBackKeyPressed() 		{
		
		// Ends the whole process instead of returning to another scene.
		System.exit(0);
	}

	@Override
	public void disposeScene() 		{
	
		// Removes the HUD so the next scene's camera does not show it.
		camera.setHUD(null);
		
		// A replay builds a new physics world, so this one and its bodies are freed.
		physicsWorld.dispose();
	}

	@Override
	public SceneManager.SceneType getSceneType() 	{
		return	SceneManager.SceneType.SCENE_MAINGAME;
	}


}
