/*
 * Defines flowery_end_stone, a solid block harvested with a pickaxe, and the item that places it.
 * The item supplier reads the block field that Forge fills by registry name, so it must run after
 * block registration. If loot tables give nothing, breaking the block still drops one of itself.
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
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@TheDeserticEndModElements.ModElement.Tag
public class FloweryEndStoneBlock extends TheDeserticEndModElements.ModElement {
	@ObjectHolder("the_desertic_end:flowery_end_stone")
	public static final Block block = null;

	public FloweryEndStoneBlock(TheDeserticEndModElements instance) {
		super(instance, 50);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Apart from using SoundType.field_235587_I_, these properties match the enderite
			// block's: 1f and 10f for func_200948_a, harvest level 1, and a pickaxe. Every state
			// gets 0 from the lambda.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_235587_I_).func_200948_a(1f, 10f).func_235838_a_(s -> 0).harvestLevel(1)
					.harvestTool(ToolType.PICKAXE));
			setRegistryName("flowery_end_stone");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// When the loot table gives any drops, they are kept. An empty list becomes a single
			// item of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
