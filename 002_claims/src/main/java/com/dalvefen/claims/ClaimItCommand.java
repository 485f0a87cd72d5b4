package com.dalvefen.claims;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ClaimItCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String command, String[] args) {
		Player p = (Player) sender;
		if (!p.hasPermission("claimit.claim")) {
			p.sendMessage(ChatColor.RED + "Sorry, but you can't use ClaimIt.");
		} else if (p.hasPermission("claimit.claim")) {

			// The same 21x21 square as the sponge claim, centred on the player's block position.
			int x1 = p.getLocation().getBlockX() + 10;
			int z1 = p.getLocation().getBlockZ() + 10;
			int x2 = p.getLocation().getBlockX() - 10;
			int z2 = p.getLocation().getBlockZ() - 10;
			p.getLocation().getWorld();
			
		}
		// Returning false makes Bukkit show the command's usage text.
		return false;
	}

}
