// Stand-in for AndEngine's Music (a device's audio is not rebuilt): named by the game, never loaded or played.
package org.andengine.audio.music;

public class Music {
}
