/*
 * Holds the overlay's settings as mutable static fields that ArmorHudOverlay reads on every frame,
 * so a change shows on the next render. HudPosition picks the screen corner or edge that the stack
 * of panels is anchored to.
 */
package telrilor.armorstats;

public class Config {

    public static class CLIENT {

        public static boolean enabled = true;

        public static HudPosition position = HudPosition.BOTTOM_LEFT;
        /**
         * Pixel offsets are added to the computed anchor before the scale is applied, so they are
         * never scaled.
         */
        public static int offsetX = 0;
        public static int offsetY = 0;
        /**
         * The scale is applied around the anchor corner, so rows and spacing grow with it while
         * the anchor stays where it is.
         */
        public static double scale = 1.0;

        public static boolean showIcons = true;
        public static boolean showDurability = true;
        public static boolean showDurabilityBar = true;
        public static boolean showPercent = false;

        public static boolean drawBackground = true;
        /**
         * Panel fill alpha in 0..255, which the slide-in alpha then scales down.
         */
        public static int backgroundAlpha = 100;

        public static boolean shimmerEnabled = true;
        public static boolean shimmerRainbow = false;
        public static double shimmerSpeed = 2;
        /**
         * Red, green and blue in 0..255 tint both the shimmer and the panel; all three at zero
         * give a black fill with a gray border.
         */
        public static int shimmerRed = 0;
        public static int shimmerGreen = 0;
        public static int shimmerBlue = 0;
        /**
         * drawShimmer halves this, so the base shimmer alpha is 60/255*0.5 ≈ 0.12.
         */
        public static int shimmerAlpha = 60;

        public static int textRed = 255;
        public static int textGreen = 255;
        public static int textBlue = 255;
        public static boolean textShadow = true;
        public static boolean colorByDurability = true;

        public static boolean animateShow = true;
        /**
         * Progress step per game tick, so 0.1 takes ten ticks to slide a row fully in or out.
         */
        public static double animationSpeed = 0.1;
    }

    public enum HudPosition {
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_RIGHT,
        TOP_CENTER,
        BOTTOM_CENTER
    }
}
