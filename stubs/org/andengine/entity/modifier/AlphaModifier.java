// Stand-in for AndEngine's AlphaModifier (the engine is not rebuilt).
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class AlphaModifier extends SingleValueSpanEntityModifier {
	public AlphaModifier(float pDuration, float pFromAlpha, float pToAlpha) {
		super(pDuration, pFromAlpha, pToAlpha, null);
	}

	@Override
	protected void onSetValue(IEntity pItem, float pAlpha) {
		pItem.setAlpha(pAlpha);
	}
}
