/*
 * A button that flips between its down and up images on each click inside it, and keeps the
 * matching image across releases.
 */
package com.lorvirio.dmqh.gamelib;

import com.lorvirio.dmqh.utils.GDXButton;

public class GDXToggleButton extends GDXButton
{
	public boolean isToggled = false;

	public GDXToggleButton(String buttonName, boolean hasUp, boolean hasDown, boolean hasDisabled)
	{
		super(buttonName, hasUp, hasDown, hasDisabled);
	}

	public boolean isTouchDown(int x, int y)
	{
		return false;
	}

	public boolean isClicked(int x, int y)
	{
		boolean clicked = true;
		// Only an enabled, visible button under the point flips; otherwise nothing changes and
		// false is returned.
		if (isEnabled() && isVisible() && isPointed(x, y))
		{
			isToggled = !isToggled;
			if (isToggled)
			{
				img = imgDown;
			}
			else
			{
				img = imgUp;
			}
		}
		else
		{
			clicked = false;
		}

		return clicked;
	}

	@Override
	public void release()
	{
		if (isToggled)
		{
			img = imgDown;
		}
		else
		{
			img = imgUp;
		}
	}
}
