/*
 * Builds the mod's elements by reflection. It constructs each class that Forge's scan of the mod
 * file reports with the Tag annotation, passing this collection in. It then sorts the elements by
 * sort id and calls each one's initElements, which adds block and item suppliers to the shared
 * lists. The mod class later registers everything in those lists. Client setup is handed to each
 * element separately, after registration.
 */
package welbevex.desertic_end;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import org.objectweb.asm.Type;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds the mod's elements through Forge's scan of the mod file and keeps what they register.
 */
public class TheDeserticEndModElements {
	/**
	 * Holds one element per scanned class, in ascending sortid order once the constructor has
	 * finished.
	 */
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();

	public TheDeserticEndModElements() {
		Type tag = Type.getType(ModElement.Tag.class);
		try {
			for (ModFileScanData.AnnotationData data : ModList.get().getModFileById("the_desertic_end").getFile().getScanResult().getAnnotations())
				if (data.getAnnotationType().equals(tag))
					elements.add((ModElement) Class.forName(data.getClassType().getClassName()).getConstructor(getClass()).newInstance(this));
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		// Sorting before initElements fixes the order in which suppliers reach the lists. For
		// example, ender fern stage 0 (30) adds its suppliers before the warped chorus flower
		// (71).
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final TheDeserticEndModElements elements;
		protected final int sortid;

		public ModElement(TheDeserticEndModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// A lower sortid sorts first. Equal ids compare as 0, and the stable sort then keeps
			// them in scan order.
			return sortid - other.sortid;
		}
	}
}
