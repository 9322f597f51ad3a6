// Stand-in for the Bukkit server.
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit
{
	private static final List<Runnable> tasks = new ArrayList<>();

	public static Bukkit getScheduler()
	{
		return new Bukkit();
	}

	public static Bukkit getPluginManager()
	{
		return new Bukkit();
	}

	public static void broadcastMessage(String message)
	{
		System.out.println(message);
	}

	public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period)
	{
		long[] ticksLeft = { delay };
		tasks.add(() ->
		{
			if (--ticksLeft[0] < 1)
			{
				ticksLeft[0] = period;
				task.run();
			}
		});
	}

	public void disablePlugin(JavaPlugin plugin)
	{
		// Clears the tasks of every plugin and never calls onDisable, unlike Bukkit, which cancels
		// only this plugin's tasks and calls onDisable.
		tasks.clear();
	}

	public static void tick()
	{
		tasks.forEach(Runnable::run);
	}

	public static void main(String[] args) throws Exception
	{
		JavaPlugin plugin = (JavaPlugin) Class.forName(new Yaml().<Map<String, String>>load(Bukkit.class.getResourceAsStream("/plugin.yml")).get("main")).newInstance();
		plugin.onEnable();
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		while (true)
		{
			Thread.sleep(50);
			tick();
			while (input.ready())
			{
				String[] words = input.readLine().split(" ");
				plugin.onCommand(permission -> true, () -> words[0], words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		}
	}
}
