/*
 * Provides a pixel editor screen that paints a square ARGB canvas and saves it as a PNG into
 * LabelTextureLoader's folder. Mouse presses are tried in order against the preset swatches, the
 * colour wheel and then the canvas. paintAtScreen turns screen coordinates into cells using
 * canvasX, canvasY and pixelScale from layoutCanvas, then applies the pencil, eraser, fill, pick
 * or blur tool. Hit tests and the render method share the same hard-coded right-panel geometry, so
 * a position change must be made in both.
 */
package net.mcreator.labelscreator;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.LinkedList;
import java.util.Queue;

import javax.imageio.ImageIO;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.util.math.MathHelper;

import org.lwjgl.input.Keyboard;

public class GuiLabelDraw extends GuiScreen {

    // ---- Canvas ----
    static final int[] SIZES = new int[]{16, 32, 64, 128, 256};
    /**
     * Index into SIZES; canvasW and canvasH are always set together by initCanvas and so always
     * equal.
     */
    private int sizeIndex = 2; // 64x64
    private int canvasW = 64, canvasH = 64;
    /**
     * Indexed as [x][y], and each entry is a full ARGB value; a blank canvas is opaque white,
     * 0xFFFFFFFF.
     */
    private int[][] pixels;

    // ---- Tools ----
    private static final int TOOL_PENCIL = 0;
    private static final int TOOL_ERASER = 1;
    private static final int TOOL_FILL = 2;
    private static final int TOOL_PICK = 3;
    private static final int TOOL_BLUR = 4;
    /**
     * Tool ids 0 to 4 equal the tool button ids minus 20 and also index toolNames in the render
     * method.
     */
    private int tool = TOOL_PENCIL;

    // ---- Color ----
    private int color = 0xFF000000; // ARGB
    /**
     * Stamp radius for pencil and eraser; blur clamps it further to 5.
     */
    private int brush = 1; // 1..8

    // ---- Layout ----
    private int canvasX, canvasY, canvasDrawSize;
    /**
     * Screen pixels per canvas cell, never below 1.
     */
    private int pixelScale;

    // ---- UI ----
    private boolean grid = true;
    /**
     * True from a mouse press until any release, and drag painting only happens while it is set.
     */
    private boolean drawing = false;

    private GuiTextField nameField;
    private String status = "";

    // preset color buttons (ARGB)
    private static final int[] PRESET = new int[]{
            0xFF000000, 0xFFFFFFFF, 0xFFFF0000, 0xFF00FF00, 0xFF0000FF,
            0xFFFFFF00, 0xFFFF00FF, 0xFF00FFFF, 0xFFFFA500, 0xFF8B4513,
            0xFF808080, 0xFFFFC0CB, 0xFF800080, 0xFF008080, 0xFF000080
    };

    public GuiLabelDraw() {
        initCanvas(SIZES[sizeIndex]);
    }

    /**
     * Replaces the whole array, so every size change or Clear discards the current drawing.
     */
    private void initCanvas(int s) {
        canvasW = s;
        canvasH = s;
        pixels = new int[canvasW][canvasH];
        // white
        for (int x = 0; x < canvasW; x++)
            for (int y = 0; y < canvasH; y++)
                pixels[x][y] = 0xFFFFFFFF;
    }

    @Override
    public void func_73866_w_() {
        Keyboard.enableRepeatEvents(true);
        // Buttons are rebuilt on each init, including after a window resize, while pixels is kept,
        // so the drawing survives a resize.
        this.field_146292_n.clear();

        if (pixels == null) initCanvas(SIZES[sizeIndex]);

        // The right panel starts 110 pixels from the right edge but never left of x 10;
        // clickPreset and the render method repeat this formula.
        int rightX = Math.max(10, this.field_146294_l - 110);
        int y = 55;

        // size controls
        this.field_146292_n.add(new GuiButton(10, rightX, y, 30, 20, "<"));
        this.field_146292_n.add(new GuiButton(11, rightX + 70, y, 30, 20, ">"));
        y += 28;

        // tools
        this.field_146292_n.add(new GuiButton(20, rightX, y, 100, 20, "Pencil"));
        this.field_146292_n.add(new GuiButton(21, rightX, y + 22, 100, 20, "Eraser"));
        this.field_146292_n.add(new GuiButton(22, rightX, y + 44, 100, 20, "Fill (bucket)"));
        this.field_146292_n.add(new GuiButton(23, rightX, y + 66, 100, 20, "Pick (rod)"));
        this.field_146292_n.add(new GuiButton(24, rightX, y + 88, 100, 20, "Blur"));
        // At this point y is 55 + 28 + 118 = 201, which matches the brush label drawn at y 207.
        y += 118;

        // brush
        this.field_146292_n.add(new GuiButton(30, rightX, y, 30, 20, "<"));
        this.field_146292_n.add(new GuiButton(31, rightX + 70, y, 30, 20, ">"));
        y += 30;

        // grid + actions
        this.field_146292_n.add(new GuiButton(40, rightX, y, 100, 20, grid ? "Grid: ON" : "Grid: OFF"));
        this.field_146292_n.add(new GuiButton(50, rightX, this.field_146295_m - 70, 100, 20, "Clear"));
        this.field_146292_n.add(new GuiButton(51, rightX, this.field_146295_m - 46, 100, 20, "Save PNG"));
        this.field_146292_n.add(new GuiButton(52, rightX, this.field_146295_m - 22, 100, 20, "Close"));

        // filename field
        nameField = new GuiTextField(0, this.field_146289_q, rightX, this.field_146295_m - 95, 100, 18);
        nameField.func_146203_f(32);
        nameField.func_146180_a("drawing");

        layoutCanvas();
        status = "";
    }

    /**
     * Fits the canvas into the area left of the right panel. For a 480x270 screen and a 64 canvas,
     * availW 344 and availH 224 give scale min(5, 3) = 3, draw size 192, canvasX 92 and canvasY
     * 44. Because the scale floors at 1, a 256 canvas on that screen gets canvasY 28 + (224 - 256)
     * / 2 = 12 and extends past availH.
     */
    private void layoutCanvas() {
        int margin = 16;
        int rightPanel = 120;
        int top = 28;
        int bottom = 18;

        int availW = Math.max(16, this.field_146294_l - margin - rightPanel);
        int availH = Math.max(16, this.field_146295_m - top - bottom);

        pixelScale = Math.max(1, Math.min(availW / canvasW, availH / canvasH));
        canvasDrawSize = pixelScale * canvasW;

        canvasX = margin + (availW - canvasDrawSize) / 2;
        canvasY = top + (availH - canvasDrawSize) / 2;
    }

    @Override
    public void func_146281_b() {
        // Undoes the key repeat switched on in init.
        Keyboard.enableRepeatEvents(false);
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        if (button.field_146127_k == 10) {
            // Adding SIZES.length - 1 before the modulo steps back with wrap-around, so index 0
            // (16) goes to 4 (256).
            sizeIndex = (sizeIndex + SIZES.length - 1) % SIZES.length;
            initCanvas(SIZES[sizeIndex]);
            layoutCanvas();
        } else if (button.field_146127_k == 11) {
            sizeIndex = (sizeIndex + 1) % SIZES.length;
            initCanvas(SIZES[sizeIndex]);
            layoutCanvas();
        } else if (button.field_146127_k >= 20 && button.field_146127_k <= 24) {
            tool = button.field_146127_k - 20;
        } else if (button.field_146127_k == 30) { // brush down
            brush = Math.max(1, brush - 1);
        } else if (button.field_146127_k == 31) { // brush up
            brush = Math.min(8, brush + 1);
        } else if (button.field_146127_k == 40) {
            grid = !grid;
            button.field_146126_j = grid ? "Grid: ON" : "Grid: OFF";
        } else if (button.field_146127_k == 50) {
            // clear to white
            initCanvas(canvasW);
        } else if (button.field_146127_k == 51) {
            savePng();
        } else if (button.field_146127_k == 52) {
            this.field_146297_k.func_147108_a(null);
        }
    }

    private void savePng() {
        try {
            // Sanitizing also turns dots into underscores, so "my label.png" becomes
            // "my_label_png" and then "my_label_png.png".
            String name = nameField.func_146179_b() == null ? "drawing" : nameField.func_146179_b().trim();
            if (name.isEmpty()) name = "drawing";
            name = name.replaceAll("[^a-zA-Z0-9_\\-]", "_");
            if (!name.toLowerCase().endsWith(".png")) name = name + ".png";

            // The x/y loop order differs from pixels, but each value goes to the same (x, y) with
            // its alpha kept.
            BufferedImage img = new BufferedImage(canvasW, canvasH, BufferedImage.TYPE_INT_ARGB);

            for (int y = 0; y < canvasH; y++) {
                for (int x = 0; x < canvasW; x++) {
                    img.setRGB(x, y, pixels[x][y]);
                }
            }

            File folder = LabelTextureLoader.getLabelsFolder();
            if (!folder.exists()) folder.mkdirs();

            File out = new File(folder, name);
            ImageIO.write(img, "PNG", out);

            // update cache
            LabelTextureLoader.clearCache();

            status = "Saved: " + out.getName();
        } catch (Exception ex) {
            // Any exception, including a failed write, ends up here, and the message stays on
            // screen until init runs again.
            status = "Save failed";
            ex.printStackTrace();
        }
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        // The name field gets every key first; only keys it does not consume reach the default
        // screen handling.
        if (nameField != null && nameField.func_146201_a(typedChar, keyCode)) {
            return;
        }
        super.func_73869_a(typedChar, keyCode);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.func_73864_a(mouseX, mouseY, mouseButton);

        if (nameField != null)
            nameField.func_146192_a(mouseX, mouseY, mouseButton);

        // color presets / wheel hit test
        if (mouseButton == 0 && clickPreset(mouseX, mouseY)) return;
        if (mouseButton == 0 && clickColorWheel(mouseX, mouseY)) return;

        // painting input
        if (mouseButton == 0 || mouseButton == 1) {
            drawing = true;
            // A right press paints with white for pencil, eraser and fill.
            paintAtScreen(mouseX, mouseY, mouseButton == 1);
        }
    }

    @Override
    protected void func_146273_a(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick) {
        if (!drawing) return;
        if (clickedMouseButton == 0 || clickedMouseButton == 1) {
            paintAtScreen(mouseX, mouseY, clickedMouseButton == 1);
        }
    }

    @Override
    protected void func_146286_b(int mouseX, int mouseY, int state) {
        // Any button release ends drag painting.
        drawing = false;
    }

    // ---------------- Colors ----------------
    private boolean clickPreset(int mx, int my) {
        int rightX = Math.max(10, this.field_146294_l - 110);
        int startY = 8;
        for (int i = 0; i < PRESET.length; i++) {
            // Five swatches per row on a 20-pixel pitch, each 16 pixels square; swatch 7 sits at
            // rightX + 40, y 28.
            int x = rightX + (i % 5) * 20;
            int y = startY + (i / 5) * 20;
            if (mx >= x && mx < x + 16 && my >= y && my < y + 16) {
                color = PRESET[i];
                return true;
            }
        }
        return false;
    }

    private boolean clickColorWheel(int mx, int my) {
        // The wheel centre and radius 36 must match the values in the render method, or clicks
        // would pick a different colour from the one drawn.
        int cx = this.field_146294_l - 60;
        int cy = this.field_146295_m / 2 + 50;
        int r = 36;

        int dx = mx - cx;
        int dy = my - cy;
        double dist = Math.sqrt(dx * dx + dy * dy);
        // A 3-pixel hole at the centre is ignored.
        if (dist > r || dist < 3) return false;

        double ang = Math.atan2(dy, dx); // -pi..pi
        // A point straight right of the centre gives angle 0 and hue 0.5, while one straight left
        // gives hue near 1. Saturation grows from the centre to full at the rim, and brightness is
        // fixed at 1, so black and other dark colours come only from the presets.
        float hue = (float) ((ang + Math.PI) / (Math.PI * 2)); // 0..1
        float sat = (float) (dist / r);
        float bri = 1.0f;

        int rgb = Color.HSBtoRGB(hue, sat, bri);
        // HSBtoRGB's top byte is replaced so the chosen colour is always opaque.
        color = (0xFF << 24) | (rgb & 0x00FFFFFF);
        return true;
    }

    // ---------------- Drawing logic ----------------
    private void paintAtScreen(int mx, int my, boolean rightClick) {
        if (pixels == null) return;
        // Rounds down, so a click left of or above the canvas gives -1 and is dropped.
        int px = Math.floorDiv(mx - canvasX, pixelScale);
        int py = Math.floorDiv(my - canvasY, pixelScale);
        // Clicks right of or below the canvas fall outside the grid and are dropped.
        if (px < 0 || py < 0 || px >= canvasW || py >= canvasH) return;

        if (tool == TOOL_PICK) {
            // Picks the full ARGB value, including any alpha.
            color = pixels[px][py];
            return;
        }
        if (tool == TOOL_FILL) {
            int target = pixels[px][py];
            int fill = rightClick ? 0xFFFFFFFF : color;
            floodFill(px, py, target, fill);
            return;
        }
        if (tool == TOOL_BLUR) {
            blurAt(px, py, brush);
            return;
        }

        int c = color;
        // The eraser writes opaque white rather than transparency.
        if (tool == TOOL_ERASER || rightClick) c = 0xFFFFFFFF;

        stamp(px, py, c);
    }

    private void stamp(int cx, int cy, int c) {
        // Cells within a square of side 2r - 1 are kept when x² + y² ≤ (r - 1)². Brush 1 paints
        // one cell, brush 2 a plus of 5 cells and brush 3 a disc of 13 cells.
        int r = brush; // brush is radius in pixels (1..8)
        for (int y = -r + 1; y < r; y++) {
            for (int x = -r + 1; x < r; x++) {
                if (r > 1 && (x * x + y * y) > (r - 1) * (r - 1)) continue;
                int xx = cx + x, yy = cy + y;
                if (xx < 0 || yy < 0 || xx >= canvasW || yy >= canvasH) continue;
                pixels[xx][yy] = c;
            }
        }
    }

    private void floodFill(int sx, int sy, int target, int replace) {
        // Filling with the target colour would change nothing, so the method returns at once.
        if (target == replace) return;
        Queue<int[]> q = new LinkedList<int[]>();
        // A cell is marked when queued, so each cell enters the queue at most once.
        boolean[][] vis = new boolean[canvasW][canvasH];
        q.add(new int[]{sx, sy});
        vis[sx][sy] = true;

        // Only the four edge neighbours spread the fill; diagonal contact does not.
        int[][] dirs = new int[][]{{1,0},{-1,0},{0,1},{0,-1}};
        // Caps the loop at the cell count plus 8, e.g. 4104 iterations on a 64 canvas.
        int guard = canvasW * canvasH + 8;
        while (!q.isEmpty() && guard-- > 0) {
            int[] p = q.poll();
            int x = p[0], y = p[1];
            if (pixels[x][y] != target) continue;
            pixels[x][y] = replace;
            for (int i = 0; i < 4; i++) {
                int nx = x + dirs[i][0], ny = y + dirs[i][1];
                if (nx < 0 || ny < 0 || nx >= canvasW || ny >= canvasH) continue;
                if (!vis[nx][ny] && pixels[nx][ny] == target) {
                    vis[nx][ny] = true;
                    q.add(new int[]{nx, ny});
                }
            }
        }
    }

    private void blurAt(int cx, int cy, int radius) {
        // The radius is clamped to 1..5, so brush 8 blurs an 11x11 block.
        int r = MathHelper.func_76125_a(radius, 1, 5);
        // Averages read from this copy, so cells blurred earlier in the pass do not feed later
        // ones.
        int[][] copy = new int[canvasW][canvasH];
        for (int x = 0; x < canvasW; x++)
            for (int y = 0; y < canvasH; y++)
                copy[x][y] = pixels[x][y];

        int y0 = Math.max(0, cy - r), y1 = Math.min(canvasH - 1, cy + r);
        int x0 = Math.max(0, cx - r), x1 = Math.min(canvasW - 1, cx + r);

        for (int y = y0; y <= y1; y++) {
            for (int x = x0; x <= x1; x++) {
                int ar=0, ag=0, ab=0, aa=0, n=0;
                for (int oy = -1; oy <= 1; oy++) {
                    for (int ox = -1; ox <= 1; ox++) {
                        int px = x + ox, py = y + oy;
                        // Neighbours off the canvas are skipped, so an edge cell averages 6 values
                        // and a corner cell 4.
                        if (px < 0 || py < 0 || px >= canvasW || py >= canvasH) continue;
                        int c = copy[px][py];
                        aa += (c >> 24) & 0xFF;
                        ar += (c >> 16) & 0xFF;
                        ag += (c >> 8) & 0xFF;
                        ab += (c) & 0xFF;
                        n++;
                    }
                }
                if (n <= 0) continue;
                // Each channel is averaged with truncating integer division: 3 black and 6 white
                // neighbours give (6 × 255) / 9 = 170.
                aa /= n; ar /= n; ag /= n; ab /= n;
                pixels[x][y] = (aa << 24) | (ar << 16) | (ag << 8) | ab;
            }
        }
    }

    // ---------------- Rendering ----------------
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        // Layout is recomputed every frame, so it follows any size change without waiting for
        // init.
        layoutCanvas();

        this.func_73732_a(this.field_146289_q, "Label Draw", this.field_146294_l / 2, 8, 0xFFFFFF);

        // draw canvas pixels
        if (pixels != null) {
            for (int y = 0; y < canvasH; y++) {
                for (int x = 0; x < canvasW; x++) {
                    int c = pixels[x][y];
                    int rr = (c >> 16) & 0xFF;
                    int gg = (c >> 8) & 0xFF;
                    int bb = c & 0xFF;
                    // Cells are shown fully opaque whatever their alpha, but the saved PNG keeps
                    // the stored alpha.
                    int rgb = (0xFF << 24) | (rr << 16) | (gg << 8) | bb;

                    int sx = canvasX + x * pixelScale;
                    int sy = canvasY + y * pixelScale;
                    // One rectangle per cell means 65536 fills per frame on a 256 canvas.
                    func_73734_a(sx, sy, sx + pixelScale, sy + pixelScale, rgb);
                }
            }
        }

        // grid
        if (grid && pixelScale >= 2) {
            for (int x = 0; x <= canvasW; x++) {
                int sx = canvasX + x * pixelScale;
                func_73734_a(sx, canvasY, sx + 1, canvasY + canvasDrawSize, 0x66000000);
            }
            for (int y = 0; y <= canvasH; y++) {
                int sy = canvasY + y * pixelScale;
                func_73734_a(canvasX, sy, canvasX + canvasDrawSize, sy + 1, 0x66000000);
            }
        }

        // border
        func_73734_a(canvasX - 1, canvasY - 1, canvasX + canvasDrawSize + 1, canvasY, 0xFFFFFFFF);
        // Together with the line above and the two below, this draws a one-pixel white frame just
        // outside the canvas.
        func_73734_a(canvasX - 1, canvasY + canvasDrawSize, canvasX + canvasDrawSize + 1, canvasY + canvasDrawSize + 1, 0xFFFFFFFF);
        func_73734_a(canvasX - 1, canvasY, canvasX, canvasY + canvasDrawSize, 0xFFFFFFFF);
        func_73734_a(canvasX + canvasDrawSize, canvasY, canvasX + canvasDrawSize + 1, canvasY + canvasDrawSize, 0xFFFFFFFF);

        // right panel UI
        int rightX = Math.max(10, this.field_146294_l - 110);

        // preset colors
        for (int i = 0; i < PRESET.length; i++) {
            int bx = rightX + (i % 5) * 20;
            int by = 8 + (i / 5) * 20;
            func_73734_a(bx - 1, by - 1, bx + 17, by + 17, 0xFF000000);
            func_73734_a(bx, by, bx + 16, by + 16, PRESET[i]);
        }

        // labels
        this.func_73731_b(this.field_146289_q, canvasW + "x" + canvasH, rightX + 32, 61, 0xFFFF55);
        this.func_73731_b(this.field_146289_q, "Brush: " + brush, rightX + 32, 207, 0xFFFFFF);

        // current color swatch
        this.func_73731_b(this.field_146289_q, "Color", rightX, this.field_146295_m / 2 + 95, 0xA0A0A0);
        func_73734_a(rightX, this.field_146295_m / 2 + 105, rightX + 36, this.field_146295_m / 2 + 125, 0xFF000000);
        func_73734_a(rightX + 1, this.field_146295_m / 2 + 106, rightX + 35, this.field_146295_m / 2 + 124, color);

        // color wheel
        int cx = this.field_146294_l - 60;
        int cy = this.field_146295_m / 2 + 50;
        int r = 36;
        // The wheel is drawn one pixel at a time with the same hue and saturation formula as
        // clickColorWheel, about 5300 points per frame.
        for (int yy = -r; yy <= r; yy++) {
            for (int xx = -r; xx <= r; xx++) {
                double d = Math.sqrt(xx * xx + yy * yy);
                if (d > r || d < 3) continue;
                double ang = Math.atan2(yy, xx);
                float hue = (float) ((ang + Math.PI) / (Math.PI * 2));
                float sat = (float) (d / r);
                int rgb = Color.HSBtoRGB(hue, sat, 1f) | 0xFF000000;
                func_73734_a(cx + xx, cy + yy, cx + xx + 1, cy + yy + 1, rgb);
            }
        }

        // footer info
        String[] toolNames = new String[]{"Pencil", "Eraser", "Fill", "Pick", "Blur"};
        this.func_73731_b(this.field_146289_q, "Tool: " + toolNames[tool], 16, this.field_146295_m - 14, 0xFFFF55);

        if (status != null && !status.isEmpty()) {
            this.func_73732_a(this.field_146289_q, status, this.field_146294_l / 2, this.field_146295_m - 14, 0x55FF55);
        }

        // filename
        if (nameField != null) nameField.func_146194_f();

        // The superclass draws the buttons last, so they appear on top of the canvas and panel.
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    public void func_73876_c() {
        if (nameField != null) nameField.func_146178_a();
    }

    @Override
    public boolean func_73868_f() {
        // Returning false keeps the game from pausing while this screen is open.
        return false;
    }
}
