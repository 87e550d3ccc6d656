// Stand-in for the Bukkit API: a plugin.yml command; a false answer of its executor sends the usage line.
package org.bukkit.command;

public class Command {
	private final String name, usage;
	private CommandExecutor executor;
	public Command(String name, String usage) { this.name = name; this.usage = usage; }
	public void setExecutor(CommandExecutor executor) { this.executor = executor; }
	/**
	 * Usage is sent as written; Bukkit replaces <command> with the label.
	 */
	public void execute(CommandSender s, String[] args) { if (!executor.onCommand(s, this, name, args)) s.sendMessage(usage); }
}
