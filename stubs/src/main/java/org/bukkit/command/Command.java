/*
 * Stand-in of the Bukkit API's Command: a name and its usage text.
 */
package org.bukkit.command;

public class Command {
	protected final String name;
	protected final String usage;

	public Command(String name, String usage) {
		this.name = name;
		this.usage = usage;
	}
}
