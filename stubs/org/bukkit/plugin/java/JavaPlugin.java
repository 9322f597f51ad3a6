// Stand-in for Bukkit's plug-in base class.
package org.bukkit.plugin.java;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin
{
	private FileConfiguration config;

	public abstract void onEnable();

	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

	public File getDataFolder()
	{
		return new File("plugins", this.getClass().getSimpleName());
	}

	public void saveDefaultConfig()
	{
		this.getDataFolder().mkdirs();
		try
		{
			// Throws if config.yml already exists, unlike Bukkit, which leaves an existing file in
			// place.
			Files.copy(JavaPlugin.class.getResourceAsStream("/config.yml"), new File(this.getDataFolder(), "config.yml").toPath());
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public void reloadConfig()
	{
		try
		{
			this.config = new Yaml().loadAs(new String(Files.readAllBytes(new File(this.getDataFolder(), "config.yml").toPath())), FileConfiguration.class);
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public FileConfiguration getConfig()
	{
		if (this.config == null)
		{
			this.reloadConfig();
		}
		return this.config;
	}
}
