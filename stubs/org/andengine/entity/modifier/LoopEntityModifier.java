// Stand-in for AndEngine's LoopEntityModifier (the engine is not rebuilt): repeats its modifier forever.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class LoopEntityModifier extends EntityModifier {
	private final IEntityModifier modifier;

	public LoopEntityModifier(IEntityModifier pEntityModifier) {
		modifier = pEntityModifier;
	}

	@Override
	public void onUpdate(float pSecondsElapsed, IEntity pItem) {
		modifier.onUpdate(pSecondsElapsed, pItem);
		if (modifier.isFinished()) {
			modifier.reset();
		}
	}

	@Override
	public void reset() {
		modifier.reset();
	}

	@Override
	public boolean isFinished() {
		return false;
	}
}
