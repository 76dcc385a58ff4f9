// Stand-in for AndEngine's IParticleInitializer (particles are visual only and not drawn here).
package org.andengine.entity.particle.initializer;

public interface IParticleInitializer<T> {
}
