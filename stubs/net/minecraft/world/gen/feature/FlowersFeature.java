// Minecraft stand-in.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

public abstract class FlowersFeature<FC extends IFeatureConfig> extends Feature<FC> {
	public FlowersFeature(Object codec) {
		super(codec);
	}

	public abstract BlockState func_225562_b_(Random random, BlockPos pos, FC config);

	@SuppressWarnings("unchecked")
	@Override
	public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, IFeatureConfig config) {
		// Places one state at pos without any check, while Minecraft's feature tries several spots
		// and checks each one.
		world.func_201672_e().blocks.put(pos, func_225562_b_(random, pos, (FC) config));
		return true;
	}
}
