// Stand-in for AndEngine's VelocityParticleInitializer (particles are visual only): keeps the ranges it is given.
package org.andengine.entity.particle.initializer;

public class VelocityParticleInitializer<T> implements IParticleInitializer<T> {
	private final float minVelocityX;
	private final float maxVelocityX;
	private final float minVelocityY;
	private final float maxVelocityY;

	public VelocityParticleInitializer(float pMinVelocityX, float pMaxVelocityX, float pMinVelocityY, float pMaxVelocityY) {
		minVelocityX = pMinVelocityX;
		maxVelocityX = pMaxVelocityX;
		minVelocityY = pMinVelocityY;
		maxVelocityY = pMaxVelocityY;
	}
}
