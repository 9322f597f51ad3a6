/*
 * Drives the plugin through the stubbed Bukkit server and checks everything it prints in one
 * assertion. The helper runs one command with a fixed permission answer, prints the command's
 * boolean result, then runs the stub scheduler for the given number of ticks.
 */
package com.github.belnevo.simplemessages;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.junit.*;

public class SimpleMessagesTest
{
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	private final SimpleMessages plugin = new SimpleMessages();

	private String command(boolean permission, int ticks, String... args)
	{
		System.setOut(new PrintStream(this.out));
		System.out.println(this.plugin.onCommand(name -> permission, () -> "simplemsg", "simplemsg", args));
		while (ticks-- > 0)
		{
			Bukkit.tick();
		}
		// The buffer is never cleared, so this text also holds the output of every earlier call.
		return this.out.toString();
	}

	@Test
	public void broadcastsAndAnswers() throws Exception
	{
		File config = new File("plugins/SimpleMessages/config.yml");
		config.delete();
		this.command(true, 0);
		this.plugin.onEnable();
		this.command(false, 2401, "stop");
		Files.write(config.toPath(), "messages: [x]".getBytes());
		this.command(true, 1200, "reload");
		config.delete();
		Assert.assertEquals("You didn't sent an arument with the command that you want to do!\nfalse\nHello!\nYou don't have the permission to use that argument!\ntrue\nBe kind.\nHello!\nSucessfully reloaded SimpleMessages's config!\ntrue\nx\nSucessfully disabled SimpleMessages!\ntrue\n", this.command(true, 5000, "stop"));
	}
}
