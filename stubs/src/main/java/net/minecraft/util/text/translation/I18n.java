// Stand-in for Minecraft's I18n: the English names that the loaded mod ships.
package net.minecraft.util.text.translation;

import java.util.Properties;

public class I18n {
    public static final Properties LANG = new Properties();

    public static String func_74838_a(String key) { return LANG.getProperty(key, key); }
}
