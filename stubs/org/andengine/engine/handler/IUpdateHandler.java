// Stand-in for AndEngine's IUpdateHandler (the engine is not rebuilt): called once a frame with the seconds elapsed.
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);

	void reset();
}
