// Forge stand-in.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.Launcher;

public class ForgeRegistryEntry<V> {
	private ResourceLocation registryName;

	@SuppressWarnings("unchecked")
	public V setRegistryName(ResourceLocation name) {
		// No check for an existing name; Forge throws then.
		registryName = name;
		return (V) this;
	}

	// A bare name falls in the namespace of the mod being loaded.
	public V setRegistryName(String name) {
		return setRegistryName(new ResourceLocation(Launcher.activeNamespace + ":" + name));
	}

	public ResourceLocation getRegistryName() {
		return registryName;
	}
}
