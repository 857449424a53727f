package net.mcreator.labelscreator;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import net.mcreator.labelscreator.block.BlockLabel;
import net.mcreator.labelscreator.block.BlockTileEntityLabel;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;

/** Loads the mod once through the stand-in loader; each test gets a new game folder and new worlds. */
class TestGame {
    static final Minecraft MC = Minecraft.func_71410_x();
    static final BlockPos STONE = new BlockPos(0, 64, 0), POS = new BlockPos(0, 64, -1);
    static World client;
    static WorldServer server;

    static void start() throws Exception {
        MC.func_147108_a(null);
        MC.field_71412_D = Files.createTempDirectory("game").toFile();
        if (BlockLabel.block == null) Loader.load(LabelsCreatorMod.class.getName());
        server = new WorldServer();
        server.client = client = new World(true);
        MC.field_71439_g = new EntityPlayer(client);
        MC.serverPlayer = new EntityPlayerMP(server);
    }

    static ItemStack stack() { return new ItemStack(Item.func_150898_a(BlockLabel.block)); }

    /** Places a label as the game does when the player clicks the given side of the stone block. */
    static IBlockState place(World world, EnumFacing side, ItemStack stack) {
        world.func_175656_a(STONE, Blocks.field_150348_b.func_176223_P());
        IBlockState state = BlockLabel.block.func_180642_a(world, POS, side, 0, 0, 0, 0, MC.field_71439_g);
        world.func_175656_a(POS, state);
        BlockLabel.block.func_180633_a(world, POS, state, MC.field_71439_g, stack);
        return state;
    }

    static BlockTileEntityLabel label(World world) { return (BlockTileEntityLabel) world.func_175625_s(POS); }

    /** What the task prints, as the stand-in prints chat lines to the player. */
    static String printed(Runnable task) {
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        try {
            task.run();
        } finally {
            System.setOut(old);
        }
        return out.toString().trim();
    }
}
