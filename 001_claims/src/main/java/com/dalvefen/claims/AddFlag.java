/*
 * Command handler that takes no action and returns true, so Bukkit never shows the command's usage
 * message.
 */
package com.dalvefen.claims;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class AddFlag implements CommandExecutor{
	public boolean onCommand(CommandSender sender,
			Command command, String cmd, String[] args) {
		return true;
	}
}
