/*
 * Holds frame and key-frame counters, loop and reverse flags and a name for an animation. start
 * rewinds the counters, the time and the finished flag; run, stop, draw and the other hooks do
 * nothing here.
 */
package com.lorvirio.dmqh.gamelib;

public class Animation
{
	public int numberFrames;
	public int numberKeyFrames;
	protected transient float time = 0;
	protected transient float TOTAL_TIME = 0;
	public int currentFrame = 0;
	public int currentKeyFrame = 0;
	public boolean isLoop = false;
	public boolean isRevert = false;
	public transient boolean finished = false;
	public String name;

	public Animation()
	{
	}

	public Animation(String name)
	{
		this.name = name;
	}

	public int getNumberFrames()
	{
		return numberFrames;
	}

	public void setFrame(int numberFrame)
	{
	}

	public void setNumberFrames(int numberFrames)
	{
		this.numberFrames = numberFrames;
	}

	public void init()
	{
	}

	public void run(float timeStep)
	{
	}

	public void runRevert(float timeStep)
	{
	}

	public int getCurrentFrame()
	{
		return currentFrame;
	}

	public float getTotalTime()
	{
		// TOTAL_TIME is never assigned in this class, so this returns 0 unless a subclass sets it.
		return TOTAL_TIME;
	}

	public boolean isFinished()
	{
		return finished;
	}

	public transient float fps;

	public void resetAlpha()
	{
	}

	public void stop()
	{
	}

	public void draw()
	{
	}

	public void start()
	{
		currentFrame = 0;
		currentKeyFrame = 0;
		time = 0;
		finished = false;
	}

	@Override
	public String toString()
	{
		// For example, name "walk" with 8 frames and 2 key frames gives "<walk,8,2>".
		return "<" + name + "," + numberFrames + "," + numberKeyFrames + ">";
	}
}
