// Stand-in for Forge's mod loader: loads one mod and posts what a game start posts to it.
package net.minecraftforge.fml;

import java.lang.reflect.Field;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

import org.objectweb.asm.Type;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.GenerationStage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import sun.misc.Unsafe;

public class Launcher {
	public static final IForgeRegistry<Block> BLOCKS = new IForgeRegistry<>();
	public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>();
	public static final Map<ResourceLocation, BiomeLoadingEvent> biomes = new LinkedHashMap<>();
	public static String activeNamespace;

	public static void main(String[] args) throws Exception {
		load(Class.forName(args[0]));
		BLOCKS.forEach((name, block) -> System.out.println("block " + name + " layer " + RenderTypeLookup.layers.get(block)));
		ITEMS.forEach((name, item) -> System.out.println("item " + name + " tab " + item.group));
		biomes.forEach((name, event) -> System.out.println(
				"biome " + name + " vegetal features " + event.getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).size()));
	}

	public static void load(Class<?> modClass) throws Exception {
		System.setProperty("org.apache.logging.log4j.level", "WARN");
		activeNamespace = modClass.getAnnotation(Mod.class).value();
		Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
		ModFileScanData scan = new ModFileScanData(root, root.resolve(modClass.getPackage().getName().replace('.', '/')));
		ModList.get().files.put(activeNamespace, scan);
		modClass.getConstructor().newInstance();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		modBus.post(new RegistryEvent.Register<>(Block.class, BLOCKS));
		fillHolders(scan);
		modBus.post(new RegistryEvent.Register<>(Item.class, ITEMS));
		fillHolders(scan);
		// Forge posts FMLCommonSetupEvent before client setup; this stub posts only client setup.
		modBus.post(new FMLClientSetupEvent());
		// A fixed set of six biomes, where Forge posts this event for every biome it loads.
		for (String biome : new String[] {"the_end", "end_highlands", "end_midlands", "small_end_islands", "end_barrens", "plains"}) {
			BiomeLoadingEvent event = new BiomeLoadingEvent(new ResourceLocation(biome));
			MinecraftForge.EVENT_BUS.post(event);
			biomes.put(event.getName(), event);
		}
	}

	// Sets each registered object into its static final @ObjectHolder field, as Forge does.
	private static void fillHolders(ModFileScanData scan) throws Exception {
		Field unsafeField = Unsafe.class.getDeclaredField("theUnsafe");
		unsafeField.setAccessible(true);
		Unsafe unsafe = (Unsafe) unsafeField.get(null);
		for (ModFileScanData.AnnotationData data : scan.getAnnotations()) {
			if (!data.getAnnotationType().equals(Type.getType(ObjectHolder.class)))
				continue;
			Field field = Class.forName(data.getClassType().getClassName()).getField(data.getMemberName());
			ResourceLocation name = new ResourceLocation(field.getAnnotation(ObjectHolder.class).value());
			// Only Block and Item fields are filled, and any other field type is looked up in
			// ITEMS; Forge fills holders for every registry.
			Object value = field.getType() == Block.class ? BLOCKS.get(name) : ITEMS.get(name);
			if (value != null)
				unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
		}
	}
}
