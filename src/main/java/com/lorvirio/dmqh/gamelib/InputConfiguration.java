/*
 * Maps logical enum buttons to raw button ids and turns the raw down state reported by an Input
 * into per-frame pressed, released and down flags. init must run after buttonsMap is filled,
 * because it copies the mapped ids into buttons, which process walks every frame. process writes
 * straight into the Input's isButtonDown, isButtonPressed and isButtonReleased arrays, and the
 * enum and int lookups then read those arrays back.
 */
package com.lorvirio.dmqh.gamelib;

import java.util.HashMap;

public class InputConfiguration {
	public int currentButton = 0;
	public boolean currentState = false;
	public Input input;
	public boolean isReady = false;
	/**
	 * Buttons map
	 */
	public HashMap<Enum, Integer> buttonsMap = new HashMap<Enum, Integer>();

	/**
	 * Buttons List
	 */
	public int buttons[];

	public InputConfiguration(Input input) {
		this();
		this.input = input;
	}

	public InputConfiguration() {

	}

	public void setInput(Input input) {
		this.input = input;
	}

	public boolean isButtonReleased(Enum button) {
		// Unboxing the mapped Integer throws NullPointerException when the enum has no entry in
		// buttonsMap.
		int realButton = buttonsMap.get(button);
		return input.isButtonReleased(realButton);
	}

	public boolean isButtonReleased(int realButton) {
		return input.isButtonReleased(realButton);

	}

	public boolean isButtonPressed(int realButton) {
		return input.isButtonPressed(realButton);
	}

	public boolean isButtonPressed(Enum button) {
		int realButton = buttonsMap.get(button);
		return input.isButtonPressed(realButton);
	}

	public boolean isButtonDown(Enum button) {
		int realButton = buttonsMap.get(button);
		return input.isButtonDown(realButton);
	}

	public boolean isButtonDown(int button) {
		return input.isButtonDown(button);
	}

	public void process() {
		if (!isReady && input.hasNext()) {
			isReady = true;
		}
		input.process();
		for (int i = 0; i < buttons.length; i++) {
			int button = buttons[i];
			boolean isButtonDown = input.isButtonDown(button);

			// The stored down flag still holds last frame's value here, so pressed is true only on
			// the first frame of a hold. For example, raw down on frames 1 and 2 gives pressed
			// true, then false.
			if (isButtonDown && !input.isButtonDown[button]) {
				input.isButtonPressed[button] = true;
			} else {
				input.isButtonPressed[button] = false;
			}
			if (isButtonDown)
				input.isButtonDown[button] = true;

			// Released fires once, when the raw state is up but the stored flag was down, and the
			// flag is cleared so the next frame gives false. For example, raw down on frame 2 and
			// up on frame 3 gives released true on frame 3 only.
			if (!isButtonDown && input.isButtonDown[button]) {
				input.isButtonReleased[button] = true;
				input.isButtonDown[button] = false;
			} else {
				input.isButtonReleased[button] = false;
			}

		}
	}

	public void clearStates() {
	}

	public void init() {
		// The ids come out in the HashMap's value order, and a raw id mapped by two enums appears
		// twice.
		Integer tmp[] = new Integer[buttonsMap.values().size()];
		buttonsMap.values().toArray(tmp);
		buttons = new int[tmp.length];
		for (int i = 0; i < buttons.length; i++)
			buttons[i] = tmp[i];
	}
}
