/*
 * Draws one HUD row for each of the four stacks read from field_1724: an icon, an optional tinted
 * panel, a shimmer overlay, a durability bar and durability text. onRenderHud gets the anchor from
 * calculatePosition and advances per-slot slide-in progress with updateAnimations. It then pushes
 * a translate-and-scale transform, calls the draw helpers for each row and pops the transform. The
 * slot index 0..3 serves as row position, animation key and hue offset. Animation state lives in
 * static fields, so it persists across frames and steps only when the game time changes.
 */
package telrilor.armorstats.client;

import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

import telrilor.armorstats.Config.CLIENT;
import telrilor.armorstats.Config.HudPosition;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_757;

import org.joml.Matrix4f;

public class ArmorHudOverlay {

    /**
     * Slide-in progress per slot index 0..3, kept in 0..1. A missing key reads as 0, so a row
     * starts hidden.
     */
    private static final Map<Integer, Float> animationProgress = new HashMap<>();
    /**
     * Last game time seen by updateAnimations; progress steps only when this value changes, not on
     * every frame.
     */
    private static long lastTick = 0;


    public static void onRenderHud(class_332 guiGraphics, float partialTicks) {
        if(!CLIENT.enabled) return;

        var mc = class_310.method_1551();
        // Nothing is drawn while field_1724 is null or field_1690.field_1842 is set.
        if (mc.field_1724 == null || mc.field_1690.field_1842) return;

        float scale = (float) CLIENT.scale;
        int[] pos = calculatePosition(mc);
        int baseX = pos[0];
        int baseY = pos[1];

        // Rows are 24 px apart and panels are 20 px tall, which leaves a 4 px gap;
        // calculatePosition repeats these sizes.
        int spacing = 24;
        int panelW = 80;
        int panelH = 20;

        class_1799[] armor = new class_1799[]{
            mc.field_1724.method_6118(class_1304.field_6169),
            mc.field_1724.method_6118(class_1304.field_6174),
            mc.field_1724.method_6118(class_1304.field_6172),
            mc.field_1724.method_6118(class_1304.field_6166)
        };

        // Game time drives the animation steps, so the slide speed follows ticks rather than frame
        // rate.
        long currentTick = mc.field_1687.method_8510();
        updateAnimations(armor, currentTick);

        // Translate first, then scale: the anchor stays in unscaled screen pixels and every row
        // below scales around it. This push must pair with the pop at the end of the method.
        guiGraphics.method_51448().method_22903();
        guiGraphics.method_51448().method_46416(baseX, baseY, 0);
        guiGraphics.method_51448().method_22905(scale, scale, 1.0f);

        for (int i = 0; i < armor.length; i++) {
            class_1799 stack = armor[i];
            // Empty slots draw nothing, but their progress still decays in updateAnimations.
            if (stack.method_7960()) continue;

            float anim = getAnimationProgress(i);
            // Rows that have faded almost fully out are skipped outright.
            if (anim <= 0.01f) continue;

            int x = 0;
            int y = i * spacing;

            // Rows slide in from the right: at anim 0.5 a row sits 10 px to the right with alpha
            // 127.
            int animOffset = (int) ((1.0f - anim) * 20);
            x += animOffset;

            int alpha = (int) (anim * 255);

            if (CLIENT.drawBackground) {
                // The panel starts 2 px up and to the left of the icon, so it frames the 16 px
                // icon with a margin.
                drawBackground(guiGraphics, x - 2, y - 2, panelW, panelH, CLIENT.backgroundAlpha, alpha, i);
            }

            if (CLIENT.showIcons) {
                guiGraphics.method_51427(stack, x, y);

                if (CLIENT.shimmerEnabled || CLIENT.shimmerRainbow) {
                    drawShimmer(guiGraphics, x, y, i, partialTicks, alpha);
                }
            }

            // The bar and the text are drawn only when method_7963 is true. The bar sits at y+17,
            // just below the 16 px icon.
            if (CLIENT.showDurabilityBar && stack.method_7963()) {
                drawDurabilityBar(guiGraphics, x, y + 17, stack, alpha);
            }

            if (CLIENT.showDurability && stack.method_7963()) {
                // The text starts 20 px to the right, past the icon plus a 4 px gap.
                drawDurabilityText(guiGraphics, mc, x + 20, y + 5, stack, alpha);
            }
        }

        guiGraphics.method_51448().method_22909();
    }

    /**
     * Returns the unscaled top-left corner of the stack of panels for CLIENT.position, with the
     * configured offsets added last.
     */
    private static int[] calculatePosition(class_310 mc) {
        int screenW = mc.method_22683().method_4486();
        int screenH = mc.method_22683().method_4502();
        HudPosition pos = CLIENT.position;

        int offsetX = CLIENT.offsetX;
        int offsetY = CLIENT.offsetY;

        int x, y;
        int spacing = 24;
        int panelW = 80;
        // Height of four rows minus the trailing gap: 24*4-4 = 92.
        int panelH = spacing * 4 - 4;
        int margin = 6;

        switch (pos) {
            case TOP_LEFT -> {
                x = margin;
                y = margin;
            }
            case TOP_RIGHT -> {
                // Right-hand anchors use a 10 px margin instead of 6; a 427-wide screen gives x =
                // 427-80-10 = 337.
                x = screenW - panelW - 10;
                y = margin;
            }
            case BOTTOM_LEFT -> {
                x = margin;
                y = screenH - panelH - margin;
            }
            case BOTTOM_RIGHT -> {
                x = screenW - panelW - 10;
                y = screenH - panelH - margin;
            }
            case TOP_CENTER -> {
                // Centers the 80 px panel: 427/2 - 40 = 173.
                x = (screenW / 2) - (panelW / 2);
                y = margin;
            }
            case BOTTOM_CENTER -> {
                x = (screenW / 2) - (panelW / 2);
                y = screenH - panelH - margin;
            }
            default -> {
                x = margin;
                y = screenH - panelH - margin;
            }
        }

        return new int[]{x + offsetX, y + offsetY};
    }

    /**
     * Advances each slot's progress at most once per distinct game time by CLIENT.animationSpeed.
     * It moves toward 1 while method_7960 is false for that index and toward 0 otherwise, clamped
     * at both ends.
     */
    private static void updateAnimations(class_1799[] armor, long gameTime) {
        if (lastTick != gameTime) {
            lastTick = gameTime;

            float deltaTime = (float) CLIENT.animationSpeed;

            for (int i = 0; i < 4; i++) {
                // The bound check treats indices past the end of the array as empty.
                boolean hasArmor = i < armor.length && !armor[i].method_7960();
                float current = animationProgress.getOrDefault(i, 0.0f);

                if (hasArmor) {
                    current = Math.min(1.0f, current + deltaTime);
                } else {
                    current = Math.max(0.0f, current - deltaTime);
                }

                animationProgress.put(i, current);
            }
        }
    }

    private static float getAnimationProgress(int slot) {
        // With animation off, every non-empty row shows at full opacity with no offset, though
        // updateAnimations keeps running.
        if (!CLIENT.animateShow) return 1.0f;
        return animationProgress.getOrDefault(slot, 0.0f);
    }

    private static void drawBackground(class_332 g, int x, int y, int w, int h, int bgAlpha, int animAlpha, int index) {
        // Scales the configured alpha by the slide-in alpha, so 100*127/255 = 49.
        int a = (bgAlpha * animAlpha / 255);
        if (a <= 0) return;

        int r, gr, b;
        if (CLIENT.shimmerRainbow) {
            float speed = (float) CLIENT.shimmerSpeed;
            // The hue cycles with wall-clock time over 6 seconds scaled by speed, offset by 0.15
            // per slot so rows differ. A speed of zero or less falls back to 1. drawShimmer uses
            // the same formula, so a row's panel and shimmer share one hue.
            float hue = ((System.currentTimeMillis() % 6000) / 6000f * (speed > 0 ? speed : 1) + index * 0.15f) % 1.0f;
            int rgb = Color.HSBtoRGB(hue, 0.8f, 1.0f);
            r = (rgb >> 16) & 0xFF;
            gr = (rgb >> 8) & 0xFF;
            b = rgb & 0xFF;
        } else {
            r = CLIENT.shimmerRed;
            gr = CLIENT.shimmerGreen;
            b = CLIENT.shimmerBlue;
        }

        // An untinted black (all zero, no rainbow) keeps a plain translucent black fill.
        int color = (r == 0 && gr == 0 && b == 0 && !CLIENT.shimmerRainbow)
            ? (a << 24)
            : ((a << 24) | (r << 16) | (gr << 8) | b);

        g.method_25294(x, y, x + w, y + h, color);

        // The border is 60 alpha more opaque than the fill, capped at 255, so 49 becomes 109.
        int borderA = Math.min(a + 60, 255);
        int borderColor;
        if (r == 0 && gr == 0 && b == 0 && !CLIENT.shimmerRainbow) {
            borderColor = (borderA << 24) | 0x555555;
        } else {
            borderColor = (borderA << 24) | (r << 16) | (gr << 8) | b;
        }
        // Four 1 px strips draw the border inside the panel bounds: top, bottom, left and right.
        g.method_25294(x, y, x + w, y + 1, borderColor);
        g.method_25294(x, y + h - 1, x + w, y + h, borderColor);
        g.method_25294(x, y, x + 1, y + h, borderColor);
        g.method_25294(x + w - 1, y, x + w, y + h, borderColor);
    }

    /**
     * Draws a pulsing translucent gradient over the 16x16 icon at (x, y) using the pose matrix, so
     * it follows the translate and scale set in onRenderHud.
     */
    private static void drawShimmer(class_332 g, int x, int y, int index, float partialTick, int animAlpha) {
        float speed = (float) CLIENT.shimmerSpeed;
        // A phase offset of 0.7 per slot keeps the rows from pulsing in step.
        float time = (System.currentTimeMillis() / 1000f) * speed + index * 0.7f;

        float r, gr, b;
        if (CLIENT.shimmerRainbow) {
            float hue = ((System.currentTimeMillis() % 6000) / 6000f * (speed > 0 ? speed : 1) + index * 0.15f) % 1.0f;
            int rgb = Color.HSBtoRGB(hue, 0.8f, 1.0f);
            r = ((rgb >> 16) & 0xFF) / 255f;
            gr = ((rgb >> 8) & 0xFF) / 255f;
            b = (rgb & 0xFF) / 255f;
        } else {
            r = CLIENT.shimmerRed / 255f;
            gr = CLIENT.shimmerGreen / 255f;
            b = CLIENT.shimmerBlue / 255f;
        }

        float baseAlpha = (CLIENT.shimmerAlpha / 255f) * 0.5f;
        float shimmer = (float) (Math.sin(time) * 0.5 + 0.5);
        // The sine pulse adds up to 0.1 on top of the base, and the slide-in alpha then scales the
        // sum. With shimmerAlpha 60 at full opacity, alpha runs from about 0.12 to 0.22.
        float alpha = (baseAlpha + shimmer * 0.1f) * (animAlpha / 255f);

        // A nearly invisible overlay returns before any render state changes, so it needs no blend
        // cleanup.
        if (alpha <= 0.001f) return;

        // Blend is enabled here, then disabled after drawing and the shader color reset, so later
        // HUD drawing is unaffected.
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.setShader(class_757::method_34540);

        Matrix4f mat = g.method_51448().method_23760().method_23761();
        class_287 buf = class_289.method_1348().method_1349();
        buf.method_1328(class_293.class_5596.field_27382, class_290.field_1576);

        // Two stacked gradient quads over the item icon
        buf.method_22918(mat, x, y, 0).method_22915(r, gr, b, alpha).method_1344();
        // Across the eight vertices, alpha is full at the top-left and bottom-left corners, half
        // along the middle row and zero at the right-hand corners.
        buf.method_22918(mat, x + 16, y, 0).method_22915(r, gr, b, 0).method_1344();
        buf.method_22918(mat, x + 16, y + 8, 0).method_22915(r, gr, b, alpha * 0.5f).method_1344();
        buf.method_22918(mat, x, y + 8, 0).method_22915(r, gr, b, alpha * 0.5f).method_1344();

        buf.method_22918(mat, x, y + 8, 0).method_22915(r, gr, b, alpha * 0.5f).method_1344();
        buf.method_22918(mat, x + 16, y + 8, 0).method_22915(r, gr, b, alpha * 0.5f).method_1344();
        buf.method_22918(mat, x + 16, y + 16, 0).method_22915(r, gr, b, 0).method_1344();
        buf.method_22918(mat, x, y + 16, 0).method_22915(r, gr, b, alpha).method_1344();

        // The built buffer is drawn here; nothing appears before this call.
        class_286.method_43433(buf.method_1326());

        RenderSystem.disableBlend();
        RenderSystem.setShaderColor(1, 1, 1, 1);
    }

    private static void drawDurabilityBar(class_332 g, int x, int y, class_1799 stack, int alpha) {
        // Remaining durability is method_7936 minus method_7919. For example, 363 - 100 = 263
        // gives pct 0.724, which fills 11 of 16 px in green.
        int current = stack.method_7936() - stack.method_7919();
        int max = stack.method_7936();
        float pct = (float) current / max;

        int barWidth = 16;
        int fillWidth = (int)(barWidth * pct);

        // A gray track is drawn first across the full 16 px, and the colored fill then covers its
        // left part.
        g.method_25294(x, y, x + barWidth, y + 2, (alpha << 24) | 0x555555);

        int barColor;
        // The thresholds are strict: exactly 0.6 shows yellow and exactly 0.25 shows red.
        if (pct > 0.6f) barColor = 0x00FF00;
        else if (pct > 0.25f) barColor = 0xFFFF00;
        else barColor = 0xFF0000;
        g.method_25294(x, y, x + fillWidth, y + 2, (alpha << 24) | barColor);
    }

    private static void drawDurabilityText(class_332 g, class_310 mc, int x, int y, class_1799 stack, int alpha) {
        int current = stack.method_7936() - stack.method_7919();
        int max = stack.method_7936();

        String text;
        if (CLIENT.showPercent) {
            // The percent is truncated, not rounded, so 263/363 shows 72%.
            text = ((int)((float) current / max * 100)) + "%";
        } else {
            text = current + "/" + max;
        }

        int color;
        if (CLIENT.colorByDurability) {
            float pct = (float) current / max;
            // Uses the same thresholds as the bar, in lighter shades.
            if (pct > 0.6f) color = 0x55FF55;
            else if (pct > 0.25f) color = 0xFFFF55;
            else color = 0xFF5555;
        } else {
            int r = CLIENT.textRed;
            int gr = CLIENT.textGreen;
            int b = CLIENT.textBlue;
            color = (r << 16) | (gr << 8) | b;
        }

        // Alpha goes in the top byte. Masking the color to its low 24 bits keeps custom component
        // values above 255 from spilling into that byte.
        int textColor = (alpha << 24) & 0xFF000000 | (color & 0x00FFFFFF);

        g.method_51433(mc.field_1772, text, x, y, textColor, CLIENT.textShadow);
    }
}
