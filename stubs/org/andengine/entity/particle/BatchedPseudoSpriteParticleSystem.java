// Stand-in for AndEngine's BatchedPseudoSpriteParticleSystem (particles are visual only and not drawn here):
// an entity that keeps its emitter, rates, texture, initializers and modifiers.
package org.andengine.entity.particle;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.emitter.CircleOutlineParticleEmitter;
import org.andengine.entity.particle.initializer.IParticleInitializer;
import org.andengine.entity.particle.modifier.AlphaParticleModifier;
import org.andengine.entity.sprite.UncoloredSprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * No particles are ever spawned here, unlike AndEngine, whose system emits them each update at a
 * rate within its bounds up to the maximum.
 */
public class BatchedPseudoSpriteParticleSystem extends Entity {
	private final CircleOutlineParticleEmitter particleEmitter;
	private final float rateMinimum;
	private final float rateMaximum;
	private final int particlesMaximum;
	private final ITextureRegion textureRegion;
	private final ArrayList<IParticleInitializer<UncoloredSprite>> particleInitializers = new ArrayList<IParticleInitializer<UncoloredSprite>>();
	private final ArrayList<AlphaParticleModifier<UncoloredSprite>> particleModifiers = new ArrayList<AlphaParticleModifier<UncoloredSprite>>();

	public BatchedPseudoSpriteParticleSystem(CircleOutlineParticleEmitter pParticleEmitter, float pRateMinimum, float pRateMaximum,
			int pParticlesMaximum, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		particleEmitter = pParticleEmitter;
		rateMinimum = pRateMinimum;
		rateMaximum = pRateMaximum;
		particlesMaximum = pParticlesMaximum;
		textureRegion = pTextureRegion;
	}

	public CircleOutlineParticleEmitter getParticleEmitter() {
		return particleEmitter;
	}

	public void setBlendFunction(int pBlendFunctionSource, int pBlendFunctionDestination) {
	}

	public void addParticleInitializer(IParticleInitializer<UncoloredSprite> pParticleInitializer) {
		particleInitializers.add(pParticleInitializer);
	}

	public void addParticleModifier(AlphaParticleModifier<UncoloredSprite> pParticleModifier) {
		particleModifiers.add(pParticleModifier);
	}
}
