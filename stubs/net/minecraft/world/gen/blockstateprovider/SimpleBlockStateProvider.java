// Minecraft stand-in.
package net.minecraft.world.gen.blockstateprovider;

import net.minecraft.block.BlockState;

public class SimpleBlockStateProvider {
	/**
	 * The state is dropped here, while Minecraft's provider keeps and supplies it.
	 */
	public SimpleBlockStateProvider(BlockState state) {
	}
}
