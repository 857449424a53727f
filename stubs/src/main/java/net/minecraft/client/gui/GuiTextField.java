// Stand-in for Minecraft's GuiTextField: text within a maximum length, focus from a click, typing when focused.
package net.minecraft.client.gui;

public class GuiTextField extends Gui {
    private final int x, y, width, height;
    private String text = "";
    private int maxLength = 32;
    private boolean focused;

    public GuiTextField(int id, FontRenderer font, int x, int y, int width, int height) { this.x = x; this.y = y; this.width = width; this.height = height; }
    public void func_146203_f(int length) { maxLength = length; func_146180_a(text); }
    public void func_146180_a(String s) { text = s.length() > maxLength ? s.substring(0, maxLength) : s; }
    public String func_146179_b() { return text; }
    public void func_146195_b(boolean focused) { this.focused = focused; }
    public void func_146194_f() {}
    public void func_146178_a() {}

    public boolean func_146192_a(int mouseX, int mouseY, int mouseButton) {
        focused = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
        return focused;
    }

    /**
     * Without a cursor, typing appends and Backspace drops the last character; the game edits at
     * the cursor and knows arrows and shortcuts.
     */
    public boolean func_146201_a(char typedChar, int keyCode) {
        if (!focused) return false;
        if (keyCode == 14) func_146180_a(text.isEmpty() ? text : text.substring(0, text.length() - 1));
        else if (typedChar >= ' ' && typedChar != 127) func_146180_a(text + typedChar);
        else return false;
        return true;
    }
}
