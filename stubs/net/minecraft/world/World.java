// Minecraft stand-in.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;

// A world is its own seed reader; it holds the block states placed in it.
public class World implements ISeedReader {
	public static final RegistryKey<World> field_234920_i_ = new RegistryKey<>();
	/**
	 * Block states are kept in one map keyed by position, while Minecraft stores them in chunks.
	 */
	public final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final boolean field_72995_K;
	private final RegistryKey<World> dimension;
	private final MinecraftServer server;

	public World(RegistryKey<World> dimension, boolean client, MinecraftServer server) {
		this.dimension = dimension;
		field_72995_K = client;
		this.server = server;
	}

	public RegistryKey<World> func_234923_W_() {
		return dimension;
	}

	public MinecraftServer func_73046_m() {
		return server;
	}

	@Override
	public World func_201672_e() {
		return this;
	}
}
