// Minecraft stand-in.
package net.minecraft.world.gen.feature;

public class ConfiguredFeature {
	public final Feature<?> feature;
	public final IFeatureConfig config;

	ConfiguredFeature(Feature<?> feature, IFeatureConfig config) {
		this.feature = feature;
		this.config = config;
	}

	/**
	 * Both of these return this and ignore their argument, while Minecraft returns a new feature.
	 */
	public ConfiguredFeature func_227228_a_(Object placement) {
		return this;
	}

	public ConfiguredFeature func_242731_b(int count) {
		return this;
	}
}
