// Stand-in for AndEngine's MoveYModifier (the engine is not rebuilt).
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class MoveYModifier extends SingleValueSpanEntityModifier {
	public MoveYModifier(float pDuration, float pFromY, float pToY, IEntityModifierListener pListener) {
		super(pDuration, pFromY, pToY, pListener);
	}

	@Override
	protected void onSetValue(IEntity pItem, float pY) {
		pItem.setY(pY);
	}
}
