// Stand-in for AndEngine's ScaleParticleInitializer (particles are visual only): keeps the range it is given.
package org.andengine.entity.particle.initializer;

public class ScaleParticleInitializer<T> implements IParticleInitializer<T> {
	private final float minScale;
	private final float maxScale;

	public ScaleParticleInitializer(float pMinScale, float pMaxScale) {
		minScale = pMinScale;
		maxScale = pMaxScale;
	}
}
