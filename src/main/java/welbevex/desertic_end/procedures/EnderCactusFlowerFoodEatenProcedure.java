/*
 * Acts on one entity taken from a dependency map: it clears the entity's levitation through a
 * server command, gives a living entity a timed potion effect, and gives a player one
 * EnderCactusFlowerEatenItem.
 */
package welbevex.desertic_end.procedures;

import java.util.Map;

import welbevex.desertic_end.TheDeserticEndMod;
import welbevex.desertic_end.TheDeserticEndModElements;
import welbevex.desertic_end.item.EnderCactusFlowerEatenItem;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraftforge.items.ItemHandlerHelper;

@TheDeserticEndModElements.ModElement.Tag
public class EnderCactusFlowerFoodEatenProcedure extends TheDeserticEndModElements.ModElement {
	public EnderCactusFlowerFoodEatenProcedure(TheDeserticEndModElements instance) {
		super(instance, 23);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// A key that is present but mapped to null returns silently; only an absent key logs
			// the warning.
			if (!dependencies.containsKey("entity"))
				TheDeserticEndMod.LOGGER.warn("Failed to load dependency entity for procedure EnderCactusFlowerFoodEaten!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Run the command on the server side with feedback off and permission level 4
		if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
			entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
					entity.func_195051_bN().func_197031_a().func_197033_a(4),
					"effect clear @s levitation");
		}
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_204839_B, 100, 1, false, false));
		if (entity instanceof PlayerEntity) {
			ItemStack stack = new ItemStack(EnderCactusFlowerEatenItem.item, 1);
			stack.func_190920_e(1);
			// The stack goes into the player's inventory, and whatever does not fit is dropped
			// near the player.
			ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, stack);
		}
	}
}
