/*
 * Static audio helpers. The constructor creates the list that newSound adds each Music to, so it
 * must run before newSound or mute. mute toggles a 0/1 multiplier, applies it at once to every
 * tracked Music and saves it in preferences under "mute". Every play overload multiplies its
 * volume by that factor, so Sound effects pick up a change only on their next play.
 */
package com.lorvirio.dmqh.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.lorvirio.dmqh.DmqhGame;

import java.util.ArrayList;

public class Sounds
{		
	static public Sound sfx_select,sfx_back,sfx_fusion,sfx_game_over;
	static public Music bgm_main,bgm_win,bgm_wind;
	static public Sound sfx_slide,sfx_step;
	
	/**
	 * Either 1 or 0, used as a volume factor.
	 */
	static public int volumeMute = 1;
	static public boolean isMute=false;
	public static ArrayList<Music> musics;
	public Sounds()
	{
		musics=new ArrayList<Music>();
	}
	public static void mute()
	{
		isMute=!isMute;
		if(isMute)
			volumeMute=0;
		else
			volumeMute=1;
		
		for(Music music:musics)
		{
			// Null entries are skipped.
			if(music!=null)music.setVolume(volumeMute);
		}
		// Saved as the string "0" or "1".
		DmqhGame.prefs.putString("mute",volumeMute+"");
		DmqhGame.prefs.flush();
	}		
	public static Music newSound(String s)
	{
		// Loaded as a streamed Music rather than a Sound, and tracked so that mute reaches it.
		Music music = Gdx.audio.newMusic(Gdx.files.internal(s));
		musics.add(music);
		return music;
	}
	public static void play(Music music)
	{
		music.setVolume(volumeMute);
		music.play();
	}
	public static void play(Music music,float volume)
	{
		// For example, a volume of 0.6 plays at 0.6, or at 0 while muted.
		music.setVolume(volumeMute*volume);
		music.play();
	}
	public static void play(Sound sound,float volume)
	{
		sound.play(volumeMute*volume);
	}
	public static void play(Sound sound)
	{
		sound.play(volumeMute);
	}
}
