package com.kbz.Sound;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.belreno.pak.PAK_ASSETS;

/** The game's sounds and looping music, each switched on and off by the player. */
public class GameSound {
	public boolean isMusicOpen = true;
	private boolean isSoundOpen = true;
	private Sound[] sounds;
	private Music[] musics;
	private Music current;

	public void init(String[] soundNames, String[] musicNames) {
		sounds = new Sound[soundNames.length];
		for (int i = 0; i < sounds.length; i++)
			sounds[i] = Gdx.audio.newSound(Gdx.files.internal(PAK_ASSETS.SOUND_PATH + soundNames[i]));
		musics = new Music[musicNames.length];
		for (int i = 0; i < musics.length; i++) {
			musics[i] = Gdx.audio.newMusic(Gdx.files.internal(PAK_ASSETS.MUSIC_PATH + musicNames[i]));
			musics[i].setLooping(true);
		}
	}

	public void playSound(int i) {
		if (isSoundOpen)
			sounds[i].play();
	}

	/** Makes music i the current one; it plays while music is open. */
	public void playMusic(int i) {
		if (current != null && current != musics[i])
			current.stop();
		current = musics[i];
		if (isMusicOpen)
			current.play();
	}

	public void setMusicOpen(boolean open) {
		isMusicOpen = open;
		if (current == null)
			return;
		if (open)
			current.play();
		else
			current.pause();
	}

	public void setSoundOpen(boolean open) {
		isSoundOpen = open;
	}
}
