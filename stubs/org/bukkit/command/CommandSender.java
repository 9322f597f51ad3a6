// Stand-in for Bukkit's CommandSender.
package org.bukkit.command;

public interface CommandSender
{
	default void sendMessage(String message)
	{
		System.out.println(message);
	}

	boolean hasPermission(String name);
}
