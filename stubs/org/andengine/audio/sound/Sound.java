// Stand-in for AndEngine's Sound (a device's audio is not rebuilt): a sound loaded into the SoundManager's pool.
package org.andengine.audio.sound;

public class Sound {
	private final SoundManager soundManager;
	private final int soundID;

	Sound(SoundManager pSoundManager, int pSoundID) {
		soundManager = pSoundManager;
		soundID = pSoundID;
	}

	public void play() {
		soundManager.getSoundPool().play(soundID, 1, 1, 1, 0, 1);
	}
}
