/*
 * Holds three static float volume settings shared by the game; nothing here assigns them, so each
 * starts at 0.
 */
package com.lorvirio.dmqh.utils;

public class Constants 
{
	public static float VOLUME_FUSION;
	public static float VOLUME_SLIDE;
	public static float VOLUME_ETAPE;
}
