// Stand-in for AndEngine's SequenceEntityModifier (the engine is not rebuilt): runs its parts in turn.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class SequenceEntityModifier extends EntityModifier {
	private final IEntityModifier[] modifiers;
	private int currentIndex;

	public SequenceEntityModifier(IEntityModifier... pEntityModifiers) {
		modifiers = pEntityModifiers;
	}

	@Override
	public void onUpdate(float pSecondsElapsed, IEntity pItem) {
		if (!isFinished()) {
			modifiers[currentIndex].onUpdate(pSecondsElapsed, pItem);
			if (modifiers[currentIndex].isFinished()) {
				// A finished part's spare seconds are dropped; AndEngine hands them to the next.
				currentIndex++;
			}
		}
	}

	@Override
	public void reset() {
		currentIndex = 0;
		for (IEntityModifier modifier : modifiers) {
			modifier.reset();
		}
	}

	@Override
	public boolean isFinished() {
		return currentIndex == modifiers.length;
	}
}
