/*
 * Defines an ender_fern_generating plant block and hooks it into world generation. The constructor
 * subscribes the element to the Forge event bus, so addFeatureToBiomes runs for each loaded biome.
 * For the small_end_islands biome only, it adds a flower-cluster feature to the vegetal decoration
 * stage. That feature always places this block's default state, and it places nothing unless the
 * world is in the dimension World.field_234920_i_. Breaking the block with no loot-table drops
 * yields EnderFernStage0Block's item, not its own.
 */
package welbevex.desertic_end.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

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
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.potion.Effects;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.DefaultFlowersFeature;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.FlowersFeature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@TheDeserticEndModElements.ModElement.Tag
public class EnderFernGeneratingBlock extends TheDeserticEndModElements.ModElement {
	/**
	 * Forge fills this field from the registry. Both the feature's state provider and its
	 * func_225562_b_ read it, so generation must not run before injection.
	 */
	@ObjectHolder("the_desertic_end:ender_fern_generating")
	public static final Block block = null;

	public EnderFernGeneratingBlock(TheDeserticEndModElements instance) {
		super(instance, 29);
		// Without this registration, the @SubscribeEvent method below would never receive
		// BiomeLoadingEvent.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class BlockCustomFlower extends FlowerBlock {

		public BlockCustomFlower() {
			super(Effects.field_76443_y, 0, AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c)
					.func_200948_a(0f, 0f).func_235838_a_(s -> 0));
			setRegistryName("ender_fern_generating");
		}

		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 100;
		}

		public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 60;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// An empty loot result falls back to one item of EnderFernStage0Block, never to this
			// block's own item.
			return Collections.singletonList(new ItemStack(EnderFernStage0Block.block, 1));
		}

		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// Forge reads CAVE as the plant type when checking soil; position and world are
			// ignored.
			return PlantType.CAVE;
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// Only an exact match on the id small_end_islands counts, so other end biomes return early
		// and get no feature.
		if (new ResourceLocation("small_end_islands").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Subclasses a default flower feature so the flower choice and the dimension check can be
		// replaced.
		FlowersFeature feature = new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_) {
			@Override
			public BlockState func_225562_b_(Random random, BlockPos blockpos, BlockClusterFeatureConfig flowerBlockFeatureConfig) {
				// The random source and position are ignored: every placed flower is this block's
				// default state.
				return EnderFernGeneratingBlock.block.func_176223_P();
			}

			// only generates in the End dimension
			public boolean generate(ISeedReader world, ChunkGenerator chunkGenerator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
				// Reads the dimension key through the seed reader's underlying world and compares
				// it by reference with World.field_234920_i_.
				RegistryKey<World> dimension = world.func_201672_e().func_234923_W_();
				boolean dimensionCriteria = false;
				if (dimension == World.field_234920_i_)
					dimensionCriteria = true;
				if (!dimensionCriteria)
					return false;
				// Calls the superclass's func_241855_a, not this object's override, because the
				// override below routes back into generate; calling it here would recurse without
				// end.
				return super.func_241855_a(world, chunkGenerator, random, pos, config);
			}

			@Override
			public boolean func_241855_a(ISeedReader world, ChunkGenerator chunkGenerator, Random random, BlockPos pos, IFeatureConfig config) {
				// This is the entry point the generator calls. It casts the config to
				// BlockClusterFeatureConfig, which holds here because the feature is built with
				// that config type below.
				return generate(world, chunkGenerator, random, pos, (BlockClusterFeatureConfig) config);
			}
		};
		// Each biome load adds a new supplier, so a biome matching the check gets one entry per
		// event. The constants 64 and 7 are passed into the builder and placement chain as they
		// stand.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> feature.func_225566_b_(
				new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer()).func_227315_a_(64).func_227322_d_())
				.func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l)
				.func_242731_b(7));
	}
}
