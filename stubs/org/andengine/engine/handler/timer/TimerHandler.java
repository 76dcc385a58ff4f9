// Stand-in for AndEngine's TimerHandler (the engine is not rebuilt): calls its callback once its time has
// passed, and again each period when auto-reset.
package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

public class TimerHandler implements IUpdateHandler {
	private final float timerSeconds;
	private final boolean autoReset;
	private final ITimerCallback timerCallback;
	private float secondsPassed;
	private boolean timerCallbackTriggered;

	public TimerHandler(float pTimerSeconds, boolean pAutoReset, ITimerCallback pTimerCallback) {
		timerSeconds = pTimerSeconds;
		autoReset = pAutoReset;
		timerCallback = pTimerCallback;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		if (timerCallbackTriggered) {
			return;
		}
		secondsPassed += pSecondsElapsed;
		while (secondsPassed >= timerSeconds && !timerCallbackTriggered) {
			secondsPassed -= timerSeconds;
			timerCallbackTriggered = !autoReset;
			timerCallback.onTimePassed(this);
		}
	}

	@Override
	public void reset() {
		secondsPassed = 0;
		timerCallbackTriggered = false;
	}
}
