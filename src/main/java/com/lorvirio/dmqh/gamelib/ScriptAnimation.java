/*
 * Base for animations advanced by run with the elapsed time. init is called from the constructor,
 * so it runs before a subclass's own field initializers, and isFinished is true unless overridden.
 */
package com.lorvirio.dmqh.gamelib;

public abstract class ScriptAnimation {

	public ScriptAnimation() {
		init();
	}

	public abstract void run(float elapsed);

	public boolean isFinished() {
		return true;
	}

	public void init() {

	}
}
