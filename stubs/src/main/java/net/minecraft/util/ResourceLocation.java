// Stand-in for Minecraft's ResourceLocation: "namespace:path", "minecraft" when no namespace is given.
package net.minecraft.util;

public class ResourceLocation {
    private final String namespace, path;

    public ResourceLocation(String location) {
        this(location.contains(":") ? location.substring(0, location.indexOf(':')) : "minecraft", location.substring(location.indexOf(':') + 1));
    }

    public ResourceLocation(String namespace, String path) { this.namespace = namespace.toLowerCase(); this.path = path.toLowerCase(); }
    @Override public String toString() { return namespace + ":" + path; }
    /**
     * The real equals compares only namespace and path, so it ignores a ModelResourceLocation's
     * variant, which this toString comparison does not.
     */
    @Override public boolean equals(Object o) { return o instanceof ResourceLocation && toString().equals(o.toString()); }
    @Override public int hashCode() { return toString().hashCode(); }
}
