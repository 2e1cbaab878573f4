/*
 * Defines warped_chorus_flower_stem, a block whose pick-block result and fallback drop are
 * WarpedChorusFlowerBlock's item rather than its own. initElements queues the block and an item
 * for it; the item supplier needs the static block field already injected. On the client,
 * clientLoad assigns a render layer. The block's properties and the override of func_200123_i give
 * the block its per-state behavior.
 */
package welbevex.desertic_end.block;

import java.util.Collections;
import java.util.List;

import welbevex.desertic_end.TheDeserticEndModElements;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@TheDeserticEndModElements.ModElement.Tag
public class WarpedChorusFlowerStemBlock extends TheDeserticEndModElements.ModElement {
	/**
	 * Forge injects the registered stem block here by name. Any code reading the field before that
	 * injection sees null.
	 */
	@ObjectHolder("the_desertic_end:warped_chorus_flower_stem")
	public static final Block block = null;

	public WarpedChorusFlowerStemBlock(TheDeserticEndModElements instance) {
		super(instance, 70);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends Block {

		public CustomBlock() {
			// Combines a hoe as the harvest tool at level 0 with 1f and 10f hardness arguments and
			// the extra calls func_200942_a and func_226896_b_. The lambda passed to
			// func_235828_a_ returns false for every state, reader and position.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_222468_o).func_200948_a(1f, 10f).func_235838_a_(s -> 0).harvestLevel(0)
					.harvestTool(ToolType.HOE).func_200942_a().func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			setRegistryName("warped_chorus_flower_stem");
		}

		/**
		 * Returns true for every state and position, ignoring the world.
		 */
		public boolean func_200123_i(BlockState state, IBlockReader world, BlockPos pos) {
			return true;
		}

		/**
		 * Picking this block gives one WarpedChorusFlowerBlock item, so the stem has no pick
		 * result of its own.
		 */
		public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player) {
			return new ItemStack(WarpedChorusFlowerBlock.block, 1);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Drops from the loot table are kept when present. Otherwise the result falls back to
			// one WarpedChorusFlowerBlock item, matching the pick-block result.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(WarpedChorusFlowerBlock.block, 1));
		}
	}
}
