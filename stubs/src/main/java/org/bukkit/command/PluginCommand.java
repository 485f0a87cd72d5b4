/*
 * Stand-in of the Bukkit API's PluginCommand: a plugin.yml command and its executor. When the
 * executor is missing or returns false, the sender gets the usage text.
 */
package org.bukkit.command;

public class PluginCommand extends Command {
	private CommandExecutor executor;

	public PluginCommand(String name, String usage) {
		super(name, usage);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public void execute(CommandSender sender, String label, String[] args) {
		if ((executor == null || !executor.onCommand(sender, this, label, args)) && usage != null) {
			sender.sendMessage(usage.replace("<command>", label));
		}
	}
}
