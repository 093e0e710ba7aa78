/*
 * Builds a settings panel whose controls write straight into Config.CLIENT fields as they change,
 * laid out in a centered 200-pixel column. The field topPos is a running vertical cursor that
 * method_25426 and addSlider both read and advance, so each control lands below the previous one.
 * Rendering draws a translucent box and title behind the controls, and closing returns to the
 * parent. BgColorOption bundles several config fields into named presets, both for writing them
 * and for reading the current preset back.
 */
package telrilor.armorstats.client.config;

import java.util.function.Consumer;

import telrilor.armorstats.Config;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5676;

public class ArmorHudConfigScreen extends class_437 {

    private final class_437 parent;
    
    /**
     * Vertical cursor for the next control; only meaningful while method_25426 is laying out.
     */
    private int topPos = 35;

    public ArmorHudConfigScreen(class_437 parent) {
        super(class_2561.method_43470("Armor HUD Settings"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        // Reset before laying out, because otherwise a repeated layout pass would start below
        // where the last one ended.
        this.topPos = 35;

        int btnWidth = 200;
        int btnHeight = 20;
        // Centers the column, e.g. width 320 gives 160 - 100 = 60.
        int columnLeft = this.field_22789 / 2 - btnWidth / 2;

        // HUD Enabled toggle
        this.method_37063(class_5676.method_32607(class_2561.method_43470("ON"), class_2561.method_43470("OFF"))
            .method_32619(Config.CLIENT.enabled)
            .method_32617(columnLeft, topPos, btnWidth, btnHeight, class_2561.method_43470("HUD Enabled"), (btn, val) -> {
                Config.CLIENT.enabled = val;
            }));
        topPos += 24;

        // Position cycle button
        this.method_37063(class_5676.<Config.HudPosition>method_32606(v -> class_2561.method_43470(v.name()))
            .method_32624(Config.HudPosition.values())
            .method_32619(Config.CLIENT.position)
            .method_32617(columnLeft, topPos, btnWidth, btnHeight, class_2561.method_43470("Position"), (btn, val) -> {
                Config.CLIENT.position = val;
            }));
        topPos += 24;

        // Scale slider
        addSlider("Scale", Config.CLIENT.scale, 0.5, 3.0, v -> { Config.CLIENT.scale = v; });
        // addSlider already advanced 24, so this makes a 28-pixel step that leaves extra space
        // below the slider.
        topPos += 4;

        // RGB Mode toggle
        this.method_37063(class_5676.method_32607(class_2561.method_43470("ON"), class_2561.method_43470("OFF"))
            .method_32619(Config.CLIENT.shimmerRainbow)
            .method_32617(columnLeft, topPos, btnWidth, btnHeight, class_2561.method_43470("1. RGB Mode"), (btn, val) -> {
                Config.CLIENT.shimmerRainbow = val;
            }));
        topPos += 24;

        // Background color cycle button
        this.method_37063(class_5676.<BgColorOption>method_32606(v -> class_2561.method_43470(v.getName()))
            .method_32624(BgColorOption.values())
            .method_32619(BgColorOption.fromConfig())
            .method_32617(columnLeft, topPos, btnWidth, btnHeight, class_2561.method_43470("2. Background Color"), (btn, val) -> {
                val.applyToConfig();
            }));
        // The Done button below is anchored 30 pixels above the bottom edge and ignores topPos.
        topPos += 30;

        // Done button
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Done"), b -> method_25419())
            .method_46433(columnLeft, this.field_22790 - 30)
            .method_46437(btnWidth, btnHeight)
            .method_46431());
    }

    /**
     * Maps current into the slider's 0..1 position, e.g. scale 1.0 in 0.5..3.0 gives (1.0 - 0.5) /
     * 2.5 = 0.2; max must exceed min. Advances topPos by 24 itself.
     */
    private void addSlider(String label, double current, double min, double max, Consumer<Double> onChange) {
        double range = max - min;
        double normalized = (current - min) / range;

        int columnLeft = this.field_22789 / 2 - 100;
        class_357 slider = new class_357(columnLeft, topPos, 200, 20,
            class_2561.method_43470(label + ": " + String.format("%.1f", current)), normalized) {
            @Override
            protected void method_25346() {
                // Inverse of the normalization above: 0.5 + 0.2 * 2.5 = 1.0; the label shows one
                // decimal place.
                double val = min + this.field_22753 * range;
                this.method_25355(class_2561.method_43470(label + ": " + String.format("%.1f", val)));
            }
            @Override
            protected void method_25344() {
                double val = min + this.field_22753 * range;
                // The value reaches Config immediately on each change, not when the screen closes.
                onChange.accept(val);
            }
        };
        this.method_37063(slider);
        topPos += 24;
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        this.method_25420(graphics);

        // Semi-transparent black container
        int containerLeft = 30;
        int containerTop = 20;
        int containerRight = this.field_22789 - 30;
        int containerBottom = this.field_22790 - 35;
        // 0xCC alpha is 204 of 255, about 80% opaque black.
        graphics.method_25294(containerLeft, containerTop, containerRight, containerBottom, 0xCC000000);

        graphics.method_25300(this.field_22793, "Armor HUD Settings", this.field_22789 / 2, 8, 0xFFFFFF);

        // Called last so the controls draw on top of the box and title.
        super.method_25394(graphics, mouseX, mouseY, partialTick);
    }

    @Override
    public void method_25419() {
        // Navigates back to the parent only when field_22787 is set; otherwise nothing happens
        // here.
        if (this.field_22787 != null) {
            this.field_22787.method_1507(parent);
        }
    }

    /**
     * Each preset sets the background flag, its alpha and the shimmer RGB together.
     */
    public enum BgColorOption {
        DARK("Dark (Default)", true, 100, 0, 0, 0),
        TRANSPARENT("Transparent", false, 0, 0, 0, 0),
        RED("Red", true, 100, 255, 50, 50),
        GREEN("Green", true, 100, 50, 255, 50),
        BLUE("Blue", true, 100, 50, 150, 255),
        PURPLE("Purple", true, 100, 180, 50, 255);

        private final String name;
        private final boolean drawBg;
        private final int alpha;
        private final int r, g, b;

        BgColorOption(String name, boolean drawBg, int alpha, int r, int g, int b) {
            this.name = name;
            this.drawBg = drawBg;
            this.alpha = alpha;
            this.r = r;
            this.g = g;
            this.b = b;
        }

        public String getName() { return name; }

        /**
         * Overwrites any custom shimmer color with the preset's values.
         */
        public void applyToConfig() {
            Config.CLIENT.drawBackground = drawBg;
            Config.CLIENT.backgroundAlpha = alpha;
            Config.CLIENT.shimmerRed = r;
            Config.CLIENT.shimmerGreen = g;
            Config.CLIENT.shimmerBlue = b;
        }

        /**
         * Reverse lookup by RGB only; alpha is ignored. Background off always means TRANSPARENT,
         * and any unmatched color (e.g. 10, 20, 30) falls back to DARK.
         */
        public static BgColorOption fromConfig() {
            if (!Config.CLIENT.drawBackground) return TRANSPARENT;
            int r = Config.CLIENT.shimmerRed;
            int g = Config.CLIENT.shimmerGreen;
            int b = Config.CLIENT.shimmerBlue;
            if (r == 255 && g == 50 && b == 50) return RED;
            if (r == 50 && g == 255 && b == 50) return GREEN;
            if (r == 50 && g == 150 && b == 255) return BLUE;
            if (r == 180 && g == 50 && b == 255) return PURPLE;
            return DARK;
        }
    }
}
