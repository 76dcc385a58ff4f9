// Stand-in for AndEngine's EntityModifier (the engine is not rebuilt): a modifier is unregistered from its
// entity once finished, unless told not to.
package org.andengine.entity.modifier;

public abstract class EntityModifier implements IEntityModifier {
	private boolean autoUnregisterWhenFinished = true;

	@Override
	public boolean isAutoUnregisterWhenFinished() {
		return autoUnregisterWhenFinished;
	}

	@Override
	public void setAutoUnregisterWhenFinished(boolean pAutoUnregisterWhenFinished) {
		autoUnregisterWhenFinished = pAutoUnregisterWhenFinished;
	}
}
