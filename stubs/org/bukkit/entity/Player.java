//Stand-in for Bukkit's player
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public class Player {
	private ItemStack itemInHand;

	public Player(ItemStack itemInHand) {
		this.itemInHand = itemInHand;
	}

	public ItemStack getItemInHand() {
		return itemInHand;
	}

	//Standard output is the stand-in's screen
	public void sendMessage(String message) {
		System.out.println(message);
	}
}
