package net.mcreator.labelscreator;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.util.ResourceLocation;

/**
 * Reads label images from the labels folder in the game folder. Each is scaled to resolution x
 * resolution and kept as a dynamic texture per file and resolution.
 */
public class LabelTextureLoader {
	private static final Map<String, ResourceLocation> CACHE = new HashMap<>();

	public static File getLabelsFolder() {
		return new File(Minecraft.func_71410_x().field_71412_D, "labels");
	}

	/**
	 * Returns null when the file is missing or can't be read as an image.
	 */
	public static ResourceLocation get(String imageFile, int resolution) {
		String key = imageFile + "@" + resolution;
		if (CACHE.containsKey(key))
			return CACHE.get(key);
		BufferedImage image;
		try {
			image = ImageIO.read(new File(getLabelsFolder(), imageFile));
		} catch (IOException e) {
			return null;
		}
		if (image == null)
			return null;
		BufferedImage scaled = new BufferedImage(resolution, resolution, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = scaled.createGraphics();
		g.drawImage(image, 0, 0, resolution, resolution, null);
		g.dispose();
		ResourceLocation location = Minecraft.func_71410_x().func_110434_K().func_110578_a("labels_creator_label",
				new DynamicTexture(scaled));
		CACHE.put(key, location);
		return location;
	}

	/**
	 * Forgets the kept textures, so that a PNG saved again is read again.
	 */
	public static void clearCache() {
		TextureManager textureManager = Minecraft.func_71410_x().func_110434_K();
		for (ResourceLocation location : CACHE.values())
			textureManager.func_147645_c(location);
		CACHE.clear();
	}
}
