// Stand-in for AndEngine's SingleValueSpanEntityModifier (the engine is not rebuilt): runs for its duration,
// setting one property by linear interpolation, then calls onModifierFinished and its listener.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public abstract class SingleValueSpanEntityModifier extends EntityModifier {
	private final float duration;
	private final float fromValue;
	private final float toValue;
	private final IEntityModifierListener listener;
	private float secondsElapsed;
	private boolean started;
	private boolean finished;

	protected SingleValueSpanEntityModifier(float pDuration, float pFromValue, float pToValue, IEntityModifierListener pListener) {
		duration = pDuration;
		fromValue = pFromValue;
		toValue = pToValue;
		listener = pListener;
	}

	protected abstract void onSetValue(IEntity pItem, float pValue);

	@Override
	public void onUpdate(float pSecondsElapsed, IEntity pItem) {
		if (finished) {
			return;
		}
		if (!started) {
			started = true;
			if (listener != null) {
				listener.onModifierStarted(this, pItem);
			}
		}
		secondsElapsed = Math.min(duration, secondsElapsed + pSecondsElapsed);
		onSetValue(pItem, fromValue + (toValue - fromValue) * (duration > 0 ? secondsElapsed / duration : 1));
		if (secondsElapsed >= duration) {
			finished = true;
			onModifierFinished(pItem);
		}
	}

	protected void onModifierFinished(IEntity pItem) {
		if (listener != null) {
			listener.onModifierFinished(this, pItem);
		}
	}

	@Override
	public void reset() {
		secondsElapsed = 0;
		started = false;
		finished = false;
	}

	@Override
	public boolean isFinished() {
		return finished;
	}
}
