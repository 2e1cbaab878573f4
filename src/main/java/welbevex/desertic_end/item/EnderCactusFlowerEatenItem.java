package welbevex.desertic_end.item;

import welbevex.desertic_end.TheDeserticEndModElements;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The plain item that eating the ender cactus flower gives back to a player.
 */
@TheDeserticEndModElements.ModElement.Tag
public class EnderCactusFlowerEatenItem extends TheDeserticEndModElements.ModElement {
	/**
	 * Forge fills this after item registration and it is null until then.
	 */
	@ObjectHolder("the_desertic_end:ender_cactus_flower_eaten")
	public static final Item item = null;

	public EnderCactusFlowerEatenItem(TheDeserticEndModElements instance) {
		super(instance, 24);
	}

	@Override
	public void initElements() {
		// With no group it appears in no creative tab. With no block to borrow from, it sets its
		// own name.
		elements.items.add(() -> new Item(new Item.Properties()).setRegistryName("ender_cactus_flower_eaten"));
	}
}
