package net.mcreator.labelscreator.block;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

/**
 * TileEntity that persists the label configuration per block. The same NBT
 * schema is used for world saves, item stacks and the client update packet.
 */
public class BlockTileEntityLabel extends TileEntity {
	public String labelName = "";
	public String imageFile = "";
	public int resolution = 64;
	public boolean configured = false;

	public boolean isConfigured() {
		// A label counts as configured if the flag is set or either text field is non-empty, so a
		// true flag alone still skips the editor.
		return configured || (labelName != null && !labelName.isEmpty())
				|| (imageFile != null && !imageFile.isEmpty());
	}

	public void writeLabelNBT(NBTTagCompound nbt) {
		// A null field is stored as "", so a read-back gives "" rather than null.
		nbt.func_74778_a("LabelName", labelName == null ? "" : labelName);
		nbt.func_74778_a("ImageFile", imageFile == null ? "" : imageFile);
		nbt.func_74768_a("Resolution", resolution);
		nbt.func_74757_a("Configured", configured);
	}

	/**
	 * Missing keys leave the current values, so a partial tag keeps defaults such as resolution
	 * 64.
	 */
	public void readLabelNBT(NBTTagCompound nbt) {
		if (nbt.func_74764_b("LabelName"))
			labelName = nbt.func_74779_i("LabelName");
		if (nbt.func_74764_b("ImageFile"))
			imageFile = nbt.func_74779_i("ImageFile");
		// Fall back to the legacy "ImageUrl" key when no image file is set.
		if (nbt.func_74764_b("ImageUrl") && (imageFile == null || imageFile.isEmpty()))
			imageFile = nbt.func_74779_i("ImageUrl");
		if (nbt.func_74764_b("Resolution"))
			resolution = nbt.func_74762_e("Resolution");
		if (nbt.func_74764_b("Configured"))
			configured = nbt.func_74767_n("Configured");
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		super.func_189515_b(compound);
		writeLabelNBT(compound);
		return compound;
	}

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		readLabelNBT(compound);
	}

	@Override
	public SPacketUpdateTileEntity func_189518_D_() {
		return new SPacketUpdateTileEntity(field_174879_c, 1, this.func_189517_E_());
	}

	@Override
	public NBTTagCompound func_189517_E_() {
		// The update tag is the full save tag, so clients receive every label field.
		return func_189515_b(new NBTTagCompound());
	}

	@Override
	public void onDataPacket(NetworkManager networkManager, SPacketUpdateTileEntity pkt) {
		func_145839_a(pkt.func_148857_g());
		// Only the client re-renders the single block at the tile's position after applying new
		// data.
		if (field_145850_b != null && field_145850_b.field_72995_K) {
			field_145850_b.func_175704_b(field_174879_c, field_174879_c);
		}
	}

	/**
	 * Marks the tile entity dirty and, on the server, sends a block update
	 * (flags 3) so tracking clients receive the current NBT.
	 */
	public void syncToClient() {
		func_70296_d();
		if (field_145850_b != null && !field_145850_b.field_72995_K) {
			field_145850_b.func_184138_a(field_174879_c, field_145850_b.func_180495_p(field_174879_c),
					field_145850_b.func_180495_p(field_174879_c), 3);
		}
	}
}
