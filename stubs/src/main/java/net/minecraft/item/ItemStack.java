// Stand-in for Minecraft's ItemStack: an item with its tag and display name.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.translation.I18n;

public class ItemStack {
    private final Item item;
    private NBTTagCompound tag;

    public ItemStack(Item item) { this.item = item; }
    public Item func_77973_b() { return item; }
    public boolean func_77942_o() { return tag != null; }
    public NBTTagCompound func_77978_p() { return tag; }
    public void func_77982_d(NBTTagCompound tag) { this.tag = tag; }

    public ItemStack func_151001_c(String name) {
        if (tag == null) tag = new NBTTagCompound();
        NBTTagCompound display = tag.func_74775_l("display");
        display.func_74778_a("Name", name);
        tag.func_74782_a("display", display);
        return this;
    }

    public String func_82833_r() {
        NBTTagCompound display = tag == null ? new NBTTagCompound() : tag.func_74775_l("display");
        // Here the item's own display-name method, which the game calls and items may override, is
        // skipped.
        return display.func_74764_b("Name") ? display.func_74779_i("Name") : I18n.func_74838_a(item.func_77658_a() + ".name");
    }
}
