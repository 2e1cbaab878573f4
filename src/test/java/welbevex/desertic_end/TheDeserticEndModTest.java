/*
 * Loads the mod once through Launcher and then checks what that load produced. The checks cover
 * the registry contents and creative tabs, the cutout layers from client setup, each block's drop
 * and the stem's pick item, the single ender fern feature and where it places blocks, and the
 * eating procedure's effect, command, returned item and warnings. Every test reads the shared
 * static registries, holders and render layers filled by that single load.
 */
package welbevex.desertic_end;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.apache.logging.log4j.core.*;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.junit.jupiter.api.*;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.*;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.*;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.*;
import net.minecraft.potion.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.GenerationStage.Decoration;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraftforge.fml.Launcher;
import welbevex.desertic_end.block.*;
import welbevex.desertic_end.item.EnderCactusFlowerEatenItem;
import welbevex.desertic_end.procedures.EnderCactusFlowerFoodEatenProcedure;

class TheDeserticEndModTest {
	@BeforeAll
	static void loadMod() throws Exception {
		// Runs once for the class. Every test below relies on the registries, holders and layers
		// that this load fills.
		Launcher.load(TheDeserticEndMod.class);
	}

	private static Block block(String name) {
		return Launcher.BLOCKS.get(new ResourceLocation("the_desertic_end:" + name));
	}

	private static Item item(String name) {
		return Launcher.ITEMS.get(new ResourceLocation("the_desertic_end:" + name));
	}

	private static Item drop(Block block) {
		// A null loot builder is passed, so each drop comes from the block's own fallback. Exactly
		// one stack of count 1 is required.
		List<ItemStack> drops = block.func_220076_a(block.func_176223_P(), null);
		assertEquals(1, drops.size());
		assertEquals(1, drops.get(0).count);
		return drops.get(0).item;
	}

	private static void eat(Entity entity) {
		// The procedure takes its dependencies as a map, so a singleton map with the key "entity"
		// supplies the one it reads.
		EnderCactusFlowerFoodEatenProcedure.executeProcedure(Collections.singletonMap("entity", entity));
	}

	@Test
	void loadingRegistersBlocksAndItemsFillsHoldersAndSetsTabs() {
		// Each pair holds a registry name and the expected tab's string. The value "null" marks an
		// item with no tab, since String.valueOf gives "null" for a null group.
		String[][] tabs = {{"end_azalea_lily", "decorations"}, {"ender_lily_of_the_valley", "decorations"}, {"ender_fern_generating", "null"},
				{"ender_fern_stage_0", "decorations"}, {"enderite_block", "building_blocks"}, {"flowery_end_stone", "building_blocks"},
				{"warped_chorus_flower_stem", "null"}, {"warped_chorus_flower", "decorations"}};
		// The 8 blocks each have an item, and the ender cactus flower eaten item brings the total
		// to 9.
		assertEquals(8, Launcher.BLOCKS.size());
		assertEquals(9, Launcher.ITEMS.size());
		for (String[] tab : tabs)
			assertEquals(tab[1], String.valueOf(item(tab[0]).group), tab[0]);
		// The order matches the holders one to one, so the test proves that each @ObjectHolder
		// field received the block registered under its name.
		assertArrayEquals(Arrays.stream(tabs).map(tab -> block(tab[0])).toArray(),
				new Block[] {EndAzaleaLilyBlock.block, EnderLilyOfTheValleyBlock.block, EnderFernGeneratingBlock.block, EnderFernStage0Block.block,
						EnderiteBlockBlock.block, FloweryEndStoneBlock.block, WarpedChorusFlowerStemBlock.block, WarpedChorusFlowerBlock.block});
		assertNotNull(EnderCactusFlowerEatenItem.item);
		assertSame(item("ender_cactus_flower_eaten"), EnderCactusFlowerEatenItem.item);
	}

	@Test
	void clientSetupSetsCutoutForThePlants() {
		// Exactly these six plants get a layer, so the enderite block and flowery end stone must
		// have none.
		assertEquals(new HashSet<>(Arrays.asList(EndAzaleaLilyBlock.block, EnderLilyOfTheValleyBlock.block, EnderFernGeneratingBlock.block,
				EnderFernStage0Block.block, WarpedChorusFlowerStemBlock.block, WarpedChorusFlowerBlock.block)), RenderTypeLookup.layers.keySet());
		assertTrue(RenderTypeLookup.layers.values().stream().allMatch(layer -> layer == RenderType.func_228643_e_()));
	}

	@Test
	void blocksDropThemselvesButTheFernAndTheStem() {
		// The generating fern drops stage 0 and the stem drops the flower, instead of dropping
		// themselves.
		assertSame(item("ender_fern_stage_0"), drop(EnderFernGeneratingBlock.block));
		assertSame(item("warped_chorus_flower"), drop(WarpedChorusFlowerStemBlock.block));
		assertSame(item("warped_chorus_flower"),
				((WarpedChorusFlowerStemBlock.CustomBlock) WarpedChorusFlowerStemBlock.block).getPickBlock(null, null, null, null, null).item);
		for (String name : new String[] {"end_azalea_lily", "ender_lily_of_the_valley", "ender_fern_stage_0", "enderite_block", "flowery_end_stone",
				"warped_chorus_flower"})
			assertSame(item(name), drop(block(name)), name);
	}

	@Test
	void smallEndIslandsGetTheEnderFernThatGrowsOnlyInTheEnd() {
		List<ConfiguredFeature> features = new ArrayList<>();
		// Gathers the vegetal features of every loaded biome. Exactly one feature may exist, and
		// small end islands must be the biome that holds it.
		Launcher.biomes.forEach((name, biome) -> biome.getFeatures(Decoration.VEGETAL_DECORATION).forEach(supplier -> features.add(supplier.get())));
		assertEquals(1, features.size());
		assertEquals(1, Launcher.biomes.get(new ResourceLocation("small_end_islands")).getFeatures(Decoration.VEGETAL_DECORATION).size());
		ConfiguredFeature fern = features.get(0);
		// The end world uses World.field_234920_i_ as its key, while the other world gets a fresh
		// key that is a different object.
		World end = new World(World.field_234920_i_, false, null), overworld = new World(new RegistryKey<>(), false, null);
		BlockPos pos = new BlockPos();
		// In the end, the feature returns true and stores the generating fern's default state at
		// pos. In the other world, it returns false and stores nothing.
		assertTrue(fern.feature.func_241855_a(end, null, new Random(), pos, fern.config));
		assertSame(EnderFernGeneratingBlock.block.func_176223_P(), end.blocks.get(pos));
		assertFalse(fern.feature.func_241855_a(overworld, null, new Random(), pos, fern.config));
		assertTrue(overworld.blocks.isEmpty());
	}

	@Test
	void eatingClearsLevitationGivesSlowFallingAndTheEatenItem() {
		MinecraftServer server = new MinecraftServer();
		PlayerEntity player = new PlayerEntity(new World(World.field_234920_i_, false, server));
		eat(player);
		// The first command handed to the server is checked for its text and for the source it
		// runs from.
		Map.Entry<CommandSource, String> command = server.func_195571_aL().handed.get(0);
		assertEquals("effect clear @s levitation", command.getValue());
		assertSame(player, command.getKey().entity);
		assertFalse(command.getKey().feedback);
		// The command must run with feedback off, at level 4, as the eating entity.
		assertEquals(4, command.getKey().level);
		EffectInstance effect = player.effects.get(0);
		assertSame(Effects.field_204839_B, effect.effect);
		// The effect must last 100 ticks at amplifier 1, be neither ambient nor shown with
		// particles, and use Effects.field_204839_B.
		assertEquals(Arrays.asList(100, 1, false, false), Arrays.asList(effect.duration, effect.amplifier, effect.ambient, effect.particles));
		assertEquals(1, player.inventory.size());
		assertEquals(1, player.inventory.get(0).count);
		assertSame(item("ender_cactus_flower_eaten"), player.inventory.get(0).item);
	}

	@Test
	void eatingWarnsOnlyWithoutTheEntityKeyAndGivesItemsOnlyToPlayers() {
		List<String> warnings = new ArrayList<>();
		// Records each log event as its level and formatted message, so the warnings can be
		// compared as plain strings.
		AbstractAppender appender = new AbstractAppender("test", null, null, true, null) {
			@Override
			public void append(LogEvent event) {
				warnings.add(event.getLevel() + " " + event.getMessage().getFormattedMessage());
			}
		};
		appender.start();
		((Logger) TheDeserticEndMod.LOGGER).addAppender(appender);
		EnderCactusFlowerFoodEatenProcedure.executeProcedure(new HashMap<>());
		eat(null);
		// The empty map warns and the null entity does not, so exactly one warning is expected.
		assertEquals(Collections.singletonList("WARN Failed to load dependency entity for procedure EnderCactusFlowerFoodEaten!"), warnings);

		MinecraftServer server = new MinecraftServer();
		LivingEntity living = new LivingEntity(new World(World.field_234920_i_, false, server));
		// A living entity that is not a player still gets one effect and causes one command.
		eat(living);
		assertEquals(1, living.effects.size());
		assertEquals(1, server.func_195571_aL().handed.size());

		PlayerEntity client = new PlayerEntity(new World(World.field_234920_i_, true, server));
		eat(client);
		// The client-side world (second constructor argument true) hands over no command, so the
		// count stays at 1.
		assertEquals(1, server.func_195571_aL().handed.size());
	}
}
