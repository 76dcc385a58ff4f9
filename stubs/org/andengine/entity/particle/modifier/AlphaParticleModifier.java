// Stand-in for AndEngine's AlphaParticleModifier (particles are visual only): keeps the span it is given.
package org.andengine.entity.particle.modifier;

public class AlphaParticleModifier<T> {
	private final float fromTime;
	private final float toTime;
	private final float fromAlpha;
	private final float toAlpha;

	public AlphaParticleModifier(float pFromTime, float pToTime, float pFromAlpha, float pToAlpha) {
		fromTime = pFromTime;
		toTime = pToTime;
		fromAlpha = pFromAlpha;
		toAlpha = pToAlpha;
	}
}
