package briberix.common.blocks;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

import briberix.common.tileentity.transport.TileEntitytriggerbox;

/**
 * Hopper box that works only while it receives no redstone power.
 */
@SuppressWarnings("deprecation")
public class Blocktriggerbox extends BlockSEMMachine {

	/**
	 * Binds this block to TileEntitytriggerbox; hardness and sound match the other hopper boxes.
	 */
	public Blocktriggerbox() {
		super(Material.field_151573_f, TileEntitytriggerbox.class, "triggerbox", "triggerbox");

		func_149711_c(3.0F);
		func_149672_a(SoundType.field_185852_e);
	}
}
