/*
 * Generates the endless row of platforms, one per nextPlatform call, each placed further right
 * than the last. Platforms come in runs at one of three heights: a run lasts 3 to 6 platforms, and
 * a new height is drawn only when a run ends. A jump from the lowest height straight to the
 * highest is ruled out. Each call also draws the platform kind at random and widens the gap after
 * a height change or a moving platform. init must supply the physics world before any platform is
 * made, and reset returns the layout to its start.
 */
package com.galdavel.minimalrun.object;

import com.galdavel.minimalrun.manager.ResourcesManager;

import java.util.Random;

import org.andengine.engine.camera.Camera;
import org.andengine.extension.physics.box2d.PhysicsWorld;

public class PlatformFactory {

	/**
	 * nextX is the x of the last platform made; platformCount counts platforms in the current run
	 * against maxPlatformSequence.
	 */
	private int nextX, platformY, prevPlatformY, maxPlatformSequence, platformCount;
	private int currentPlatformLevel;
	private int dxSingle, dxDouble;
	private boolean prevMovingPlatform, platformSequenceLocked;
	private final int MINNUMBEROFPLATFORMS = 3;
	private final int MAXNUMBEROFPLATFORMS = 7;
	private final int LEVEL0 = 200;
	private final int LEVEL1 = 400;
	private final int LEVEL2 = 600;
	private PhysicsWorld physicsWorld;
	private Camera camera;
	private Random random;
	private static final PlatformFactory INSTANCE = new PlatformFactory();
	
	private PlatformFactory() {
		nextX = 100;
		platformY = LEVEL0;
		prevPlatformY = LEVEL0;
		dxSingle = 140;
		dxDouble = 280;
		prevMovingPlatform = false;
		maxPlatformSequence = 1;
		// Starting locked with a run length of 1 means the first nextPlatform call ends that run
		// at once, so the second call picks the first random height.
		platformSequenceLocked = true;
		platformCount = 0;
		currentPlatformLevel = 0;
		random = new Random();
	}
	
	public void init(PhysicsWorld physicsWorld, Camera camera) {
		this.physicsWorld = physicsWorld;
		this.camera = camera;
	}
	
	public Platform nextPlatform() {
		Platform platform = null;
		if (!platformSequenceLocked) {
			platformSequenceLocked = true;
			platformCount = 0;
			
			if (currentPlatformLevel == 0) {
				currentPlatformLevel = random.nextInt(2);
				switch(currentPlatformLevel) {
					case 0:
						platformY = LEVEL0;
						currentPlatformLevel = 0;
						break;
					case 1:
						platformY = LEVEL1;
						currentPlatformLevel = 1;
						break;
				}
			}
			else {
				currentPlatformLevel = random.nextInt(3);
				switch(currentPlatformLevel) {
					case 0:
						platformY = LEVEL0;
						currentPlatformLevel = 0;
						break;
					case 1:
						platformY = LEVEL1;
						currentPlatformLevel = 1;
						break;
					case 2:
						platformY = LEVEL2;
						currentPlatformLevel = 2;
						break;
				}
			}
			
			// nextInt(4) plus 3 gives a run length of 3 to 6. The platform made now counts as the
			// first, so a run of 4 unlocks on its fourth call.
			maxPlatformSequence = random.nextInt(MAXNUMBEROFPLATFORMS - MINNUMBEROFPLATFORMS) + MINNUMBEROFPLATFORMS;
			platformCount++;
		}
		else {
			platformCount++;
		}
		
		if (platformCount >= maxPlatformSequence) {
			platformSequenceLocked = false;
		}
		
		// Odds out of 22 are: plain 9, falling 4, and 3 each for vertical, horizontal and diagonal
		// moving platforms. Every value has a case, so platform is never null below.
		int val = random.nextInt(22);
		switch (val) {

		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
			// The gap is 280 after a moving platform or a height change, and 140 otherwise; for
			// example, from x=100 at the same height, the next plain platform lands at 240.
			if (prevMovingPlatform) {
				nextX += dxDouble;
				prevMovingPlatform = false;
			}
			else if (prevPlatformY != platformY) {
				nextX += dxDouble;
			}
			else {
				nextX += dxSingle;
			}
			platform = new Platform(nextX, platformY, ResourcesManager.getInstance().platform_region, ResourcesManager.getInstance().vbom, physicsWorld, camera);
			break;
		
		case 7:
		case 8:
			nextX += dxDouble;
			platform = new Platform(nextX, platformY, ResourcesManager.getInstance().platform_region, ResourcesManager.getInstance().vbom, physicsWorld, camera);
			break;
		
		case 9:
		case 10:
		case 11:
			prevMovingPlatform = true;
			nextX += dxDouble;
			platform = new MovingVerticalPlatform(nextX, platformY, ResourcesManager.getInstance().movingPlatformVertical_region, ResourcesManager.getInstance().vbom, physicsWorld, camera);
			break;
		
		case 12:
		case 13:
		case 14:
			prevMovingPlatform = true;
			nextX += dxDouble;
			platform = new MovingHorizontalPlatform(nextX, platformY, ResourcesManager.getInstance().movingPlatformHorizontal_region, ResourcesManager.getInstance().vbom, physicsWorld, camera);
			break;
		
		case 15:
		case 16:
		case 17:
		case 18:
			if (prevMovingPlatform) {
				nextX += dxDouble;
				prevMovingPlatform = false;
			}
			else if (prevPlatformY != platformY) {
				nextX += dxDouble;
			}
			else {
				nextX += dxSingle;
			}
			platform = new FallingPlatform(nextX, platformY, ResourcesManager.getInstance().platformFalling_region, ResourcesManager.getInstance().vbom, physicsWorld, camera);
			break;
			
		case 19:
		case 20:
		case 21:
			prevMovingPlatform = true;
			nextX += dxDouble;
			platform = new DiagonalPlatform(nextX, platformY, ResourcesManager.getInstance().platform_region, ResourcesManager.getInstance().vbom, physicsWorld, camera);
			break;
		}
		platform.createPhysics();
		prevPlatformY = platformY;
		return platform;
	}
	
	public Platform createFirstPlatform() {
		Platform platform = new Platform(nextX, platformY, ResourcesManager.getInstance().platform_region, ResourcesManager.getInstance().vbom, physicsWorld, camera);
		platform.createPhysics();
		return platform;
	}
	
	public void reset() {
		nextX = 100;
		platformY = LEVEL0;
		prevMovingPlatform = false;
		maxPlatformSequence = 1;
		platformSequenceLocked = true;
		platformCount = 0;
		currentPlatformLevel = 0;
		prevPlatformY = LEVEL0;
	}
	
	public static PlatformFactory getInstance() {
		return INSTANCE;
	}
	
}
