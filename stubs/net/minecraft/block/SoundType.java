// Minecraft stand-in.
package net.minecraft.block;

public class SoundType {
	public static final SoundType field_185850_c = new SoundType(), field_222468_o = new SoundType(), field_235594_P_ = new SoundType(),
			field_235587_I_ = new SoundType();
}
