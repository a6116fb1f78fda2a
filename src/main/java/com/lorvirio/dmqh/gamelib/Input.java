package com.lorvirio.dmqh.gamelib;

/**
 * Per-button state arrays are indexed by button id and must hold at least nbButtons entries.
 */
public abstract class Input {
	public static IControllers iControllers;
	/**
	 * Nombre de boutons
	 */
	public int nbButtons = 0;

	/**
	 * State is down
	 */
	public boolean isButtonDown[];
	/**
	 * State is pressed
	 */
	public boolean isButtonPressed[];
	/**
	 * State is Released
	 */
	public boolean isButtonReleased[];

	public enum State {
		/**
		 * No State
		 */
		NOSTATE,
		/**
		 * Button pressed
		 */
		PRESSED,
		/**
		 * Button Released
		 */
		RELEASED,
		/**
		 * State is down
		 */
		DOWN,
		/**
		 * State is up
		 */
		UP
	};

	/**
	 * Get if there is more event to process
	 * 
	 * @return true if there is more event to process, false otherwise
	 */
	public abstract boolean hasNext();

	/**
	 * Get the state of the event button
	 * 
	 * @return state of the event button
	 */
	public abstract boolean getEventState();

	/**
	 * Set button state
	 * 
	 * @param button
	 * @param state
	 */
	public void setButtonState(int button, State state) {

	}

	/**
	 * Return the id of the event button
	 * 
	 * @return id of event button
	 */
	public abstract int getEventButton();

	public abstract boolean isButtonDown(final int button);

	/**
	 * Ids outside 0..nbButtons-1 read as not pressed instead of throwing.
	 */
	public boolean isButtonPressed(final int button) {
		if (button >= 0 && button < nbButtons) {
			return isButtonPressed[button];
		} else {
			return false;
		}
	}

	/**
	 * Ids outside 0..nbButtons-1 read as not released.
	 */
	public boolean isButtonReleased(final int button) {
		if (button >= 0 && button < nbButtons) {
			return isButtonReleased[button];
		} else {
			return false;
		}
	}

	/**
	 * Process the events
	 */
	public void process() {

	}
}
