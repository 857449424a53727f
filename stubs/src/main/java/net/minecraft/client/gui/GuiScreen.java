// Stand-in for Minecraft's GuiScreen: size, buttons, clicks on them and Escape to close.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    public int field_146294_l, field_146295_m;
    public List<GuiButton> field_146292_n = new ArrayList<>();
    protected FontRenderer field_146289_q;

    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc; field_146289_q = new FontRenderer(); field_146294_l = width; field_146295_m = height;
        field_146292_n.clear();
        func_73866_w_();
    }

    public void func_73866_w_() {}
    public void func_146281_b() {}
    public void func_73876_c() {}
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {}
    public void func_146276_q_() {}
    public boolean func_73868_f() { return true; }
    protected void func_146284_a(GuiButton button) throws IOException {}
    protected void func_146273_a(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick) {}
    protected void func_146286_b(int mouseX, int mouseY, int state) {}
    protected void func_73869_a(char typedChar, int keyCode) throws IOException { if (keyCode == 1) field_146297_k.func_147108_a(null); }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        // Unlike the game, a button hit here plays no press sound before its action runs.
        for (int i = 0; mouseButton == 0 && i < field_146292_n.size(); i++)
            if (field_146292_n.get(i).func_146116_c(field_146297_k, mouseX, mouseY)) func_146284_a(field_146292_n.get(i));
    }
}
