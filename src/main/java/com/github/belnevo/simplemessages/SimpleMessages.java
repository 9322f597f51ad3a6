/*
 * Broadcasts configured messages to the whole server on a repeating timer, in list order or at
 * random when random-message is set. onEnable loads the messages list, broadcasts once at once,
 * then schedules broadcastMessage every message-delay seconds. The shared currentMessage index is
 * advanced by broadcastMessage and reset by the reload command.
 */
package com.github.belnevo.simplemessages;

import java.io.File;
import java.util.List;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class SimpleMessages extends JavaPlugin
{
	/**
	 * Index of the next message to send; it must stay below messages.size().
	 */
	int currentMessage = 0;
	
	List<String> messages;
	
	public boolean onCommand(CommandSender sender, Command command, String commandLabel, String[] args)
	{
		if (command.getName().equalsIgnoreCase("simplemsg"))
		{
			if (args.length == 0)
			{
				sender.sendMessage("You didn't sent an arument with the command that you want to do!");
			
				// Returning false makes Bukkit show the command's usage text.
				return false;
			}
			else if (args[0].equalsIgnoreCase("reload"))
			{
				if (!sender.hasPermission("simplemessages.reload"))
				{
					sender.sendMessage("You don't have the permission to use that argument!");
					
					// Returns true so a refused sender gets only the permission notice, not the
					// usage text.
					return true;
				}
					
				this.reloadConfig();
			
				// Reset before taking the new list so an index left from a longer list can't go
				// out of range.
				this.currentMessage = 0;
			
				this.messages = this.getConfig().getStringList("messages");
			
				sender.sendMessage("Sucessfully reloaded SimpleMessages's config!");
			
				return true;
			}
			else if (args[0].equalsIgnoreCase("stop"))
			{
				if (!sender.hasPermission("simplemessages.stop"))
				{
					sender.sendMessage("You don't have the permission to use that argument!");
					
					return true;
				}
					
				// Disabling the plugin also stops its repeating broadcast task.
				Bukkit.getPluginManager().disablePlugin(this); 
			
				sender.sendMessage("Sucessfully disabled SimpleMessages!");
			
				return true;
			}
			else
			{
				return false;
			}
		}
		else
		{
			return false;
		}		
	}
	
	public void broadcastMessage()
	{
		if (this.messages.isEmpty())
		{
			return;
		}
		
		// Read on each call, so a reload switches modes without rescheduling.
		if (this.getConfig().getBoolean("random-message"))
		{
			Random randMessage = new Random();
			
			// Picks an index from 0 to size-1
			this.currentMessage = randMessage.nextInt(this.messages.size());
		}
		
		Bukkit.broadcastMessage(this.messages.get(this.currentMessage));
		
		// Wrap around to the first message after the last one
		if (this.currentMessage == (this.messages.size() - 1))
		{
			this.currentMessage = 0;
		}
		else
		{
			this.currentMessage++;
		}
	}
	
	public void onEnable()
	{
		File configFile = new File(this.getDataFolder() + "/config.yml");
		
		if (!configFile.exists())
		{
			this.saveDefaultConfig();
		}
		
		this.messages = this.getConfig().getStringList("messages");
		
		// With message-delay 30, the next broadcast comes 600 ticks after this one.
		this.broadcastMessage();
		
		// message-delay is in seconds; the scheduler counts ticks (20 per second)
		Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() 
        {
            public void run() 
            {                
            	broadcastMessage();
            }
        }, 20 * this.getConfig().getInt("message-delay"), 20 * this.getConfig().getInt("message-delay"));
	}
}
