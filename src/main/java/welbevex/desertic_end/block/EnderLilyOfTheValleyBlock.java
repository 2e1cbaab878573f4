/*
 * Defines a decorative plant block, ender_lily_of_the_valley, and its placing item. The two
 * suppliers queued in initElements depend on order: the item supplier reads the static block
 * field, which Forge fills only after the block is registered. On the client, clientLoad sets the
 * render layer the block is drawn with. The block burns like the file's other flowers and always
 * drops something when broken.
 */
package welbevex.desertic_end.block;

import java.util.Collections;
import java.util.List;

import welbevex.desertic_end.TheDeserticEndModElements;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.potion.Effects;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@TheDeserticEndModElements.ModElement.Tag
public class EnderLilyOfTheValleyBlock extends TheDeserticEndModElements.ModElement {
	/**
	 * Forge injects the block registered under this name here. The field stays null until that
	 * injection happens.
	 */
	@ObjectHolder("the_desertic_end:ender_lily_of_the_valley")
	public static final Block block = null;

	public EnderLilyOfTheValleyBlock(TheDeserticEndModElements instance) {
		super(instance, 54);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78031_c)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class BlockCustomFlower extends FlowerBlock {

		public BlockCustomFlower() {
			// The lambda s -> 0 returns 0 for every block state, whatever its properties.
			super(Effects.field_76443_y, 0, AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c)
					.func_200948_a(0f, 0f).func_235838_a_(s -> 0));
			setRegistryName("ender_lily_of_the_valley");
		}

		/**
		 * Forge fire hooks give a fixed flammability of 100 and a spread speed of 60 on every
		 * face.
		 */
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 100;
		}

		public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 60;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot-table drops are returned when present. Otherwise the method falls back to a
			// single item of this block, so the list is never empty.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		/**
		 * Forge checks this PLAINS type when deciding what soil can sustain the plant, regardless
		 * of position.
		 */
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			return PlantType.PLAINS;
		}
	}
}
