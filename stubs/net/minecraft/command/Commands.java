// Minecraft stand-in.
package net.minecraft.command;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// Keeps each command with its source; carries none out.
public class Commands {
	public final List<Map.Entry<CommandSource, String>> handed = new ArrayList<>();

	public int func_197059_a(CommandSource source, String command) {
		handed.add(new AbstractMap.SimpleEntry<>(source, command));
		return 0;
	}
}
