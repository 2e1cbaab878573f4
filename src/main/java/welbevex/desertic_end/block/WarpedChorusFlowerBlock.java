/*
 * Registers the warped chorus flower as a plain block with a block item in the decorations tab,
 * and sets its cutout render layer on the client. initElements only queues suppliers, which run
 * later during the registry events. The item supplier depends on the block holder having been
 * filled by then. When loot gives nothing, the block falls back to dropping one of itself.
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
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The flower block that the warped chorus flower stem drops and picks; its item is the one the tabs show.
 */
@TheDeserticEndModElements.ModElement.Tag
public class WarpedChorusFlowerBlock extends TheDeserticEndModElements.ModElement {
	@ObjectHolder("the_desertic_end:warped_chorus_flower")
	public static final Block block = null;

	public WarpedChorusFlowerBlock(TheDeserticEndModElements instance) {
		// Elements run initElements in ascending sort id order, so with id 71 this element's
		// suppliers join the lists after lower ids such as 30.
		super(instance, 71);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// block is read when the supplier runs, not when it is queued, so the holder must already
		// hold the registered block.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78031_c)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends Block {

		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_222468_o).func_200948_a(1f, 10f).func_235838_a_(s -> 0).harvestLevel(0)
					.harvestTool(ToolType.HOE).func_200942_a().func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			setRegistryName("warped_chorus_flower");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Any loot result that is not empty is returned as is, so a loot table can override
			// the fallback below.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Builds one stack of count 1 holding the item registered for this block, for example
			// when no loot table exists.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
