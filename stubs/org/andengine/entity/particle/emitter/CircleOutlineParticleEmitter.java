// Stand-in for AndEngine's CircleOutlineParticleEmitter (particles are visual only and not drawn here): keeps
// the circle it is given.
package org.andengine.entity.particle.emitter;

public class CircleOutlineParticleEmitter {
	private final float centerX;
	private final float centerY;
	private final float radius;

	public CircleOutlineParticleEmitter(float pCenterX, float pCenterY, float pRadius) {
		centerX = pCenterX;
		centerY = pCenterY;
		radius = pRadius;
	}

	public float getCenterX() {
		return centerX;
	}

	public float getCenterY() {
		return centerY;
	}
}
