// Stand-in for Bukkit's loaded config.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration extends HashMap<String, Object>
{
	public List<String> getStringList(String path)
	{
		return (List<String>) this.get(path);
	}

	public boolean getBoolean(String path)
	{
		return Boolean.TRUE.equals(this.get(path));
	}

	public int getInt(String path)
	{
		// A missing key throws here, unlike Bukkit, which gives 0.
		return (int) this.get(path);
	}
}
