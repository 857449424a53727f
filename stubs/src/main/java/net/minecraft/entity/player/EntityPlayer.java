// Stand-in for Minecraft's EntityPlayer: messages to the player are printed as chat lines.
package net.minecraft.entity.player;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase implements ICommandSender {
    public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public EntityPlayer(World world) { super(world); }
    public void func_145747_a(ITextComponent component) { System.out.println(component.func_150260_c()); }
}
