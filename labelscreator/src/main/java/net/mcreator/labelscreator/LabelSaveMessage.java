package net.mcreator.labelscreator;

import io.netty.buffer.ByteBuf;
import net.mcreator.labelscreator.block.BlockTileEntityLabel;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * The label editor's values on their way to the server, which applies them to the label at that
 * position in the sender's world and syncs it to clients.
 */
public class LabelSaveMessage implements IMessage {
	private BlockPos pos;
	private String labelName;
	private String imageFile;
	private int resolution;

	public LabelSaveMessage() {
	}

	public LabelSaveMessage(BlockTileEntityLabel label) {
		pos = label.func_174877_v();
		labelName = label.labelName;
		imageFile = label.imageFile;
		resolution = label.resolution;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeLong(pos.func_177986_g());
		ByteBufUtils.writeUTF8String(buf, labelName);
		ByteBufUtils.writeUTF8String(buf, imageFile);
		buf.writeInt(resolution);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		pos = BlockPos.func_177969_a(buf.readLong());
		labelName = ByteBufUtils.readUTF8String(buf);
		imageFile = ByteBufUtils.readUTF8String(buf);
		resolution = buf.readInt();
	}

	public static class Handler implements IMessageHandler<LabelSaveMessage, IMessage> {
		@Override
		public IMessage onMessage(LabelSaveMessage message, MessageContext context) {
			WorldServer world = context.getServerHandler().field_147369_b.func_71121_q();
			// Messages arrive on the network thread; the world is changed on the server thread.
			world.func_152344_a(() -> {
				TileEntity te = world.func_175625_s(message.pos);
				if (te instanceof BlockTileEntityLabel) {
					BlockTileEntityLabel label = (BlockTileEntityLabel) te;
					label.labelName = message.labelName;
					label.imageFile = message.imageFile;
					label.resolution = message.resolution;
					label.configured = true;
					label.syncToClient();
				}
			});
			return null;
		}
	}
}
