/*
 * Holds one shared set of engine references and the graphics, fonts and sounds used by the menu
 * and game screens, exposed as public fields that other code reads after loading. prepareManager
 * must run first, since every loader dereferences activity or engine and would throw
 * NullPointerException otherwise. Menu loading packs three images into one atlas; main game
 * loading packs images into three atlases, then creates sounds and fonts. The unload methods
 * release an atlas texture, but the region fields keep pointing into it.
 */
package com.galdavel.minimalrun.manager;

import android.graphics.Color;

import com.galdavel.minimalrun.GameActivity;

import org.andengine.audio.music.Music;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

@SuppressWarnings("all")
public class ResourcesManager {

    //---------------------------------------------
    // VARIABLES
    //---------------------------------------------
    private static final ResourcesManager INSTANCE = new ResourcesManager();

    /**
     * Set by prepareManager; loadMainAudio reads its sound manager, so audio cannot load before
     * this is assigned.
     */
    public Engine engine;
    /**
     * Supplies the texture manager, font manager and assets used by every loader in this class.
     */
    public GameActivity activity;
    public Camera camera;
    /**
     * Stored for other code to read; no method in this file uses it.
     */
    public VertexBufferObjectManager vbom;

    //---------------------------------------------
    // TEXTURE REGIONS
    //---------------------------------------------

    //MENU
    public ITextureRegion menuBackground_region;

    //OTROS
    public ITextureRegion playButtonMenu_region;
    public ITextureRegion rateButtonMenu_region;

    //RESOURCES LOAD ALL THE TIME
    public ITextureRegion background_region;
    public ITextureRegion playButton_region;
    public ITextureRegion rateButton_region;
    public ITextureRegion moreButton_region;
    public ITextureRegion background2_region;
    public ITextureRegion background3_region;
    public ITextureRegion player_region;
    public ITextureRegion ground_region;
    public ITextureRegion gameOverUp_region;
    public ITextureRegion gameOverBottom_region;
    public ITextureRegion platformFalling_region;
    public ITextureRegion platform_region;
    public ITextureRegion movingPlatformHorizontal_region;
    public ITextureRegion movingPlatformVertical_region;
    public ITextureRegion coinSquare_region;
    public ITextureRegion circleParticle_region;
    /**
     * Split into two frames, 2 columns by 1 row, each half the width of stopButton.png.
     */
    public ITiledTextureRegion stopButton_region;
    //ACHIEVEMENT
    public ITiledTextureRegion medal_region;
    public ITextureRegion newRecord_region;
    //FIN_ACHIEVEMENT

    public ITextureRegion tapScreen_region;

    //---------------------------------------------
    // FONTS
    //---------------------------------------------
    public Font font;
    public Font smallFont;
    public Font highscoreFont;

    //---------------------------------------------
    // AUDIO
    //---------------------------------------------

    public Music gameMusic;
    public Sound jumpSound;
    public Sound highJumpSound;
    public Sound coinSound;
    public Sound gameoverSound;
    public Sound selectSound;

    //---------------------------------------------
    // TEXTURE ATLAS
    //---------------------------------------------
    public BuildableBitmapTextureAtlas gameTextureAtlas;
    public BitmapTextureAtlas groundTextureAtlas2;
    /**
     * Created at 64x64 with a repeating wrap mode, and it holds only ground.png.
     */
    public BuildableBitmapTextureAtlas groundTextureAtlas;
    public BuildableBitmapTextureAtlas menuTextureAtlas;
    public BuildableBitmapTextureAtlas gameOverTextureAtlas;

    /**
     * Private so the eagerly created INSTANCE is the only object of this class.
     */
    private ResourcesManager() {
    }

    //---------------------------------------------
    // MENU RESOURCES
    //---------------------------------------------

    public void loadMenuResources() {
        // Only graphics are loaded for the menu; audio and fonts come from loadMainGameResources.
        loadMenuGraphics();
    }

    private void loadMenuGraphics() {
        //hay que poner la ruta de la imagen

        //MALO si no la resetas
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");
        // The 1024x1024 size is the limit for all three menu images together; anything that does
        // not fit makes build throw.
        menuTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // The file name is resolved against the base path set just above, here
        // gfx/menu/menuBackground2.png. The region gets its place in the atlas only when build
        // runs.
        menuBackground_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "menuBackground2.png");
        playButtonMenu_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "playButtonMenu2.png");
        rateButtonMenu_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "rateButtonMenu2.png");
        try {
            // Build must precede load. The arguments give 0 spacing at the atlas border, 1 pixel
            // between images and 1 pixel of padding around each.
            menuTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 1));
            menuTextureAtlas.load();
        } catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
            // If build fails, the exception is logged, load is skipped because it sits after build
            // in the try, and the regions are left without a placement.
            Debug.e(e);
        }
    }

    public void unloadMenuTextures() {
        // Frees the menu texture only; loadMenuResources creates a new atlas if the menu is needed
        // again.
        menuTextureAtlas.unload();
    }

    //---------------------------------------------
    // MAINGAME RESOURCES
    //---------------------------------------------
    public void loadMainGameResources() {
        // The three steps are independent; a failure in one is caught inside it and does not stop
        // the others.
        loadMainGameGraphics();
        loadMainAudio();
        loadGameFonts();
    }

    private void loadMainGameGraphics() {
        //hay que poner la ruta de la imagen

        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/");
        gameTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        gameOverTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        groundTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 64, 64, TextureOptions.REPEATING_BILINEAR_PREMULTIPLYALPHA);

        // Ground sits alone in its own atlas so the repeating wrap mode applies to just this
        // image.
        ground_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(groundTextureAtlas, activity, "ground.png");

        background_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "gamebackground.png");
        player_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "player.png");
        platform_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "platform.png");
        // The same platform.png is added four times in all, so the atlas holds four separate
        // copies, one per region.
        movingPlatformHorizontal_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "platform.png");
        movingPlatformVertical_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "platform.png");
        platformFalling_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "platform.png");
        coinSquare_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "coinSquare.png");
        circleParticle_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "particle.png");
        tapScreen_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameOverTextureAtlas, activity, "tapscreen.png");
        // Game over images share a second 1024x1024 atlas so gameTextureAtlas does not have to fit
        // them as well.
        stopButton_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameOverTextureAtlas, activity, "stopButton.png", 2, 1);
        gameOverUp_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameOverTextureAtlas, activity, "gameoverscreen2.png");
        gameOverBottom_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameOverTextureAtlas, activity, "gameoverwindow.png");
        playButton_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameOverTextureAtlas, activity, "playButton2.png");
        rateButton_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameOverTextureAtlas, activity, "rateButton2.png");
        moreButton_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameOverTextureAtlas, activity, "moreButton.png");
        // Five columns and one row give five frames; a 500-pixel-wide image would give frames 100
        // pixels wide.
        medal_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameOverTextureAtlas, activity, "medals.png", 5, 1);
        newRecord_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameOverTextureAtlas, activity, "newrecord.png");

        try {
            // All three builds share one try, so if this build throws, the game over and ground
            // atlases are neither built nor loaded.
            gameTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 1));
            gameTextureAtlas.load();
            //GAME OVER SCREEN
            gameOverTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 1));
            gameOverTextureAtlas.load();

            // With 0 spacing and 0 padding the single ground image is placed at the atlas origin
            // with no gap around it.
            groundTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 0));
            groundTextureAtlas.load();
        } catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
            Debug.e(e);
        }
    }

    public void loadMainGameTextures() {
        // Reloads only gameTextureAtlas; the game over and ground atlases are untouched here.
        gameTextureAtlas.load();
    }

    public void unloadMainGameTextures() {
        // Releases only gameTextureAtlas, leaving the game over and ground textures loaded.
        gameTextureAtlas.unload();
    }

    private void loadMainAudio() {
        try {
            // Each path carries the sound/ folder itself, since no sound base path is set in this
            // class.
            coinSound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "sound/coinSound2.ogg");
            jumpSound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "sound/jumpSound.ogg");
            highJumpSound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "sound/highJump.ogg");
            gameoverSound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "sound/gameover2.ogg");
            selectSound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "sound/select.ogg");

        } catch (Exception e) {
            // One catch covers all five sounds, so if one fails, every sound created after it in
            // this block is left unassigned.
            e.printStackTrace();
        }
    }

    private void loadGameFonts() {
        // Makes Bangers.ttf resolve to font/Bangers.ttf.
        FontFactory.setAssetBasePath("font/");
        // Each font gets its own 256x256 texture to draw its glyphs into.
        ITexture fontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        ITexture smallFontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // Size 80, antialiased, black fill with a 2-pixel black stroke.
        font = FontFactory.createStrokeFromAsset(activity.getFontManager(), fontTexture, activity.getAssets(), "Bangers.ttf", 80, true, Color.BLACK, 2, Color.BLACK);
        // Size 28, antialiased, opaque white fill with a 2-pixel black stroke, so the text stays
        // readable on light or dark backgrounds.
        smallFont = FontFactory.createStrokeFromAsset(activity.getFontManager(), smallFontTexture, activity.getAssets(), "Bangers.ttf", 28, true, Color.argb(255, 255, 255, 255), 2, Color.BLACK);
        // Each font has to be loaded before text drawn with it can render.
        font.load();
        smallFont.load();
    }

    /**
     * We use this method at beginning of game loading, to prepare Resources Manager
     *
     * @param engine
     * @param activity
     * @param camera
     * @param vbom
     */
    public static void prepareManager(Engine engine, GameActivity activity, Camera camera, VertexBufferObjectManager vbom) {
        // Calling this again overwrites all four references; later loads use whichever values were
        // set last.
        getInstance().engine = engine;
        getInstance().activity = activity;
        getInstance().camera = camera;
        getInstance().vbom = vbom;
    }

    public static ResourcesManager getInstance() {
        // INSTANCE is created when the class initializes, so this never returns null, though its
        // fields may still be null.
        return INSTANCE;
    }

}
