/*
 * Fills two text fields from the label and steps a size index through the drawing screen's sizes
 * with the < and > buttons. On Done it writes name, trimmed file, size and configured into this
 * client's label, then sends a LabelSaveMessage built from those fields so the server applies and
 * syncs them. Cancel and the default Escape handling only close the screen. The overrides forward
 * keys, clicks, drawing and ticks to the text fields, which need them to work.
 */
package net.mcreator.labelscreator;

import java.io.IOException;

import net.mcreator.labelscreator.block.BlockTileEntityLabel;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;

import org.lwjgl.input.Keyboard;

/**
 * Editor of one label: its name, its image file (a PNG in the labels folder) and its resolution.
 * Done stores the values into the tile entity and sends them to the server; Cancel and Escape
 * change nothing.
 */
public class GuiLabelEditor extends GuiScreen {

    /**
     * The resolution is one of the drawing screen's canvas sizes.
     */
    private static final int[] SIZES = GuiLabelDraw.SIZES;

    private final BlockTileEntityLabel label;
    /**
     * Holds an index into SIZES, not a resolution. The constructor and both arrow buttons keep it
     * between 0 and SIZES.length - 1.
     */
    private int sizeIndex = 0;

    private GuiTextField nameField;
    private GuiTextField fileField;

    public GuiLabelEditor(BlockTileEntityLabel label) {
        this.label = label;
        // Starts at the first size not below the label's resolution, or the largest.
        while (sizeIndex < SIZES.length - 1 && SIZES[sizeIndex] < label.resolution) sizeIndex++;
    }

    @Override
    public void func_73866_w_() {
        // Lets held keys repeat in the text fields; func_146281_b turns repeat off again.
        Keyboard.enableRepeatEvents(true);
        // Clearing first keeps a second init, such as after a window resize, from stacking
        // duplicate buttons.
        this.field_146292_n.clear();
        // Fields and buttons share a 200 px column centred on the screen; at width 427 it starts
        // at x 113.
        int x = this.field_146294_l / 2 - 100;

        nameField = new GuiTextField(0, this.field_146289_q, x, 50, 200, 18);
        nameField.func_146203_f(64);
        // A null name or file shows as an empty field.
        nameField.func_146180_a(label.labelName == null ? "" : label.labelName);
        // The name field starts focused, so typing goes there until the other field is clicked.
        nameField.func_146195_b(true);

        fileField = new GuiTextField(1, this.field_146289_q, x, 90, 200, 18);
        fileField.func_146203_f(64);
        fileField.func_146180_a(label.imageFile == null ? "" : label.imageFile);

        this.field_146292_n.add(new GuiButton(10, x, 120, 30, 20, "<"));
        this.field_146292_n.add(new GuiButton(11, x + 170, 120, 30, 20, ">"));
        this.field_146292_n.add(new GuiButton(0, x, 160, 98, 20, "Done"));
        this.field_146292_n.add(new GuiButton(1, x + 102, 160, 98, 20, "Cancel"));
    }

    @Override
    public void func_146281_b() {
        Keyboard.enableRepeatEvents(false);
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        if (button.field_146127_k == 10) {
            // Adding SIZES.length - 1 before the modulo steps back without going negative. With n
            // sizes, index 0 becomes n - 1, the largest size.
            sizeIndex = (sizeIndex + SIZES.length - 1) % SIZES.length;
        } else if (button.field_146127_k == 11) {
            sizeIndex = (sizeIndex + 1) % SIZES.length;
        } else if (button.field_146127_k == 0) {
            // The fields must be written before the message is built, because LabelSaveMessage
            // copies them from the label.
            label.labelName = nameField.func_146179_b();
            label.imageFile = fileField.func_146179_b().trim();
            label.resolution = SIZES[sizeIndex];
            label.configured = true;
            // The server owns the label: it saves it and syncs it to the clients.
            LabelsCreatorMod.PACKET_HANDLER.sendToServer(new LabelSaveMessage(label));
            this.field_146297_k.func_147108_a(null);
        } else if (button.field_146127_k == 1) {
            this.field_146297_k.func_147108_a(null);
        }
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        // A key taken by either text field ends here. Other keys, such as Escape, reach the
        // default handling, which closes the screen.
        if (nameField.func_146201_a(typedChar, keyCode) || fileField.func_146201_a(typedChar, keyCode)) {
            return;
        }
        super.func_73869_a(typedChar, keyCode);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        // Both fields see every click, so the clicked one takes focus and the other loses it.
        super.func_73864_a(mouseX, mouseY, mouseButton);
        nameField.func_146192_a(mouseX, mouseY, mouseButton);
        fileField.func_146192_a(mouseX, mouseY, mouseButton);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        int x = this.field_146294_l / 2 - 100;
        this.func_73732_a(this.field_146289_q, "Label Editor", this.field_146294_l / 2, 15, 0xFFFFFF);
        this.func_73731_b(this.field_146289_q, "Name", x, 40, 0xA0A0A0);
        this.func_73731_b(this.field_146289_q, "Image file (labels folder)", x, 80, 0xA0A0A0);
        // Shows the chosen size, which reaches the label only on Done.
        this.func_73732_a(this.field_146289_q, "Resolution: " + SIZES[sizeIndex], this.field_146294_l / 2, 126, 0xFFFF55);
        nameField.func_146194_f();
        fileField.func_146194_f();
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    public void func_73876_c() {
        // Advances each field's cursor blink.
        nameField.func_146178_a();
        fileField.func_146178_a();
    }

    @Override
    public boolean func_73868_f() {
        // Returning false keeps a single-player game running while the editor is open.
        return false;
    }
}
