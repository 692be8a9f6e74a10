// Stand-in for AndEngine's Sound: counts how often it is played; no sound is output.
package org.andengine.audio.sound;

public class Sound {

	private volatile int mPlayCount;

	public void play() {
		mPlayCount++;
	}

	public int getPlayCount() {
		return mPlayCount;
	}
}
