// Stand-in for Forge's loader: scans the mod's classes, creates the mod and hands it the loading events
// in the game's order.
package net.minecraftforge.fml.common;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import sun.misc.Unsafe;

public class Loader {
    /** The mod being loaded: registry names without a namespace take its id. */
    public static String activeModId;

    public static Object load(String className) throws Exception {
        Class<?> modClass = Class.forName(className);
        activeModId = modClass.getAnnotation(Mod.class).modid();
        ASMDataTable asmData = new ASMDataTable();
        List<Field> holders = new ArrayList<>();
        Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        if (Files.isRegularFile(root)) root = FileSystems.newFileSystem(root, (ClassLoader) null).getPath("/");
        try (Stream<Path> files = Files.walk(root)) {
            for (Iterator<Path> it = files.filter(p -> p.toString().endsWith(".class")).iterator(); it.hasNext(); ) {
                String name = root.relativize(it.next()).toString().replace(".class", "").replace('/', '.');
                Class<?> type = Class.forName(name, false, modClass.getClassLoader());
                for (Annotation annotation : type.getDeclaredAnnotations()) asmData.addASMData(annotation.annotationType().getName(), name);
                // Only fields annotated themselves are collected; Forge also fills the fields of a
                // class annotated with ObjectHolder, by their names.
                for (Field field : type.getDeclaredFields()) if (field.isAnnotationPresent(GameRegistry.ObjectHolder.class)) holders.add(field);
            }
        }
        Object mod = modClass.getDeclaredConstructor().newInstance();
        handle(mod, new FMLPreInitializationEvent(asmData));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Block.class, GameRegistry.BLOCKS));
        fillObjectHolders(holders);
        // Only blocks and items get a Register event here; Forge posts one for every registry.
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, GameRegistry.ITEMS));
        fillObjectHolders(holders);
        MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        // No post-initialization event follows this one, unlike Forge's loading.
        handle(mod, new FMLInitializationEvent(Side.CLIENT));
        InputStream lang = modClass.getResourceAsStream("/assets/" + activeModId + "/lang/en_us.lang");
        if (lang != null) I18n.LANG.load(new InputStreamReader(lang, StandardCharsets.UTF_8));
        return mod;
    }

    private static void handle(Object mod, Object event) throws ReflectiveOperationException {
        for (Method method : mod.getClass().getMethods())
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(mod, event);
    }

    /** Object holders are static final fields, so they are set as the real loader sets them: through Unsafe. */
    private static void fillObjectHolders(List<Field> holders) throws ReflectiveOperationException {
        Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Unsafe unsafe = (Unsafe) theUnsafe.get(null);
        for (Field field : holders) {
            ResourceLocation name = new ResourceLocation(field.getAnnotation(GameRegistry.ObjectHolder.class).value());
            // A holder not typed as a Block is looked up among items, whatever its type; Forge
            // uses the registry of the field's type.
            Object value = (Block.class.isAssignableFrom(field.getType()) ? GameRegistry.BLOCKS : GameRegistry.ITEMS).get(name);
            if (value != null) unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
        }
    }
}
