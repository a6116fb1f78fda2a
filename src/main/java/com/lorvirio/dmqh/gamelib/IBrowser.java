/*
 * Platform hooks for quitting, showing ads and purchasing an item by ID.
 */
package com.lorvirio.dmqh.gamelib;

public interface IBrowser
{
	public void quit();

	public void showAds();

	public void purchaseItem(int itemID);
}
