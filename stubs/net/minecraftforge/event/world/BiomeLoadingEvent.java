// Forge stand-in.
package net.minecraftforge.event.world;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;

// Its generation settings are the event itself; vegetal decoration is the only stage.
public class BiomeLoadingEvent {
	private final ResourceLocation name;
	private final List<Supplier<ConfiguredFeature>> features = new ArrayList<>();

	public BiomeLoadingEvent(ResourceLocation name) {
		this.name = name;
	}

	public ResourceLocation getName() {
		return name;
	}

	public BiomeLoadingEvent getGeneration() {
		return this;
	}

	/**
	 * The stage argument is ignored, so all stages share one list, while Forge keeps a separate
	 * list per stage.
	 */
	public List<Supplier<ConfiguredFeature>> getFeatures(GenerationStage.Decoration stage) {
		return features;
	}
}
