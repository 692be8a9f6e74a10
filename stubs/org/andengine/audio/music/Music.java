// Stand-in for AndEngine's Music: keeps whether it plays and its position in ms; no sound is output.
package org.andengine.audio.music;

public class Music {

	private volatile boolean mPlaying;
	private volatile int mPosition;

	public void play() {
		mPlaying = true;
	}

	public void pause() {
		mPlaying = false;
	}

	public void seekTo(int pMilliseconds) {
		mPosition = pMilliseconds;
	}

	public boolean isPlaying() {
		return mPlaying;
	}

	public int getPosition() {
		return mPosition;
	}
}
