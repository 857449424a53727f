// Stand-in for Minecraft's NBTTagCompound: a typed map.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
    private final Map<String, Object> map = new HashMap<>();

    public void func_74778_a(String key, String value) { map.put(key, value); }
    public void func_74768_a(String key, int value) { map.put(key, value); }
    public void func_74757_a(String key, boolean value) { map.put(key, value); }
    public void func_74782_a(String key, NBTTagCompound value) { map.put(key, value); }
    public boolean func_74764_b(String key) { return map.containsKey(key); }
    public String func_74779_i(String key) { return get(key, String.class, ""); }
    /**
     * A key set by func_74757_a reads as 0 here; Minecraft stores booleans as bytes, so there a
     * true one reads as 1.
     */
    public int func_74762_e(String key) { return get(key, Integer.class, 0); }
    public boolean func_74767_n(String key) { return get(key, Boolean.class, false); }
    public NBTTagCompound func_74775_l(String key) { return get(key, NBTTagCompound.class, new NBTTagCompound()); }
    private <T> T get(String key, Class<T> type, T fallback) { return type.isInstance(map.get(key)) ? type.cast(map.get(key)) : fallback; }
    @Override public boolean equals(Object o) { return o instanceof NBTTagCompound && map.equals(((NBTTagCompound) o).map); }
    @Override public int hashCode() { return map.hashCode(); }
}
