/*
 * Opens the settings screen as Mod Menu would with Main.openSettings, clicks widgets by label with
 * Main.click, and checks Config.CLIENT, the widget messages, the current screen and the HUD frames
 * that follow. It also checks BgColorOption's mapping to and from the config without a screen.
 */
package telrilor.armorstats.client.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.client.main.Main;
import telrilor.armorstats.Config.CLIENT;
import telrilor.armorstats.Config.HudPosition;
import telrilor.armorstats.ConfigRestored;
import telrilor.armorstats.client.config.ArmorHudConfigScreen.BgColorOption;

class ArmorHudConfigScreenTest extends ConfigRestored {

    /**
     * Reads a widget's message by its place among the screen's children: 1 is the position button
     * and 2 the scale slider.
     */
    private static String message(class_437 screen, int widget) {
        return screen.method_25396().get(widget).method_25369().toString();
    }

    @Test
    void clicksChangeTheHudAndDoneReturnsToTheParent() throws ReflectiveOperationException {
        class_437 screen = Main.openSettings();
        // From the default BOTTOM_LEFT one Position click gives BOTTOM_RIGHT, and the slider at
        // 0.6 sets scale 0.5 + 0.6 × 2.5 = 2.0.
        for (String click : List.of("Position", "Scale@0.6", "2. Background Color", "Done")) {
            Main.click(click);
        }
        assertEquals("Position: BOTTOM_RIGHT", message(screen, 1));
        assertEquals("Mods", class_310.method_1551().field_1755.method_25440().toString());

        Main.join("head=iron_helmet:165:20");
        List<String> lines = Main.tick(10);
        // At scale 2 the head icon is at 337,142 and its text is 40 px right and 10 px down, twice
        // the unscaled gap.
        assertEquals("item iron_helmet 337,142", lines.get(0));
        assertTrue(lines.contains("text \"145/165\" 377,152 #FF55FF55 shadow"), lines.toString());
    }

    @Test
    void positionCyclesThroughAllSixAnchors() throws ReflectiveOperationException {
        CLIENT.position = HudPosition.TOP_LEFT;
        class_437 screen = Main.openSettings();
        List<HudPosition> seen = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            Main.click("Position");
            seen.add(CLIENT.position);
        }
        // Six clicks go once round all anchors and end where they began, with the label kept in
        // step.
        assertEquals(List.of(HudPosition.TOP_RIGHT, HudPosition.BOTTOM_LEFT, HudPosition.BOTTOM_RIGHT,
            HudPosition.TOP_CENTER, HudPosition.BOTTOM_CENTER, HudPosition.TOP_LEFT), seen);
        assertEquals("Position: TOP_LEFT", message(screen, 1));
    }

    @Test
    void theSliderMapsOntoHalfToThreeWithOneDecimal() throws ReflectiveOperationException {
        class_437 screen = Main.openSettings();
        // The slider's 0..1 maps linearly onto 0.5..3.0: 0 gives 0.5, 0.3 gives 1.25 and 1 gives
        // 3.0.
        Main.click("Scale@0");
        assertEquals(0.5, CLIENT.scale, 1e-9);
        Main.click("Scale@0.3");
        // The config keeps 1.25 unrounded while the label shows one decimal.
        assertEquals(1.25, CLIENT.scale, 1e-9);
        assertEquals("Scale: 1.3", message(screen, 2));
        Main.click("Scale@1");
        assertEquals(3.0, CLIENT.scale, 1e-9);
    }

    @Test
    void everyBackgroundColourReadsBack() {
        for (BgColorOption option : BgColorOption.values()) {
            option.applyToConfig();
            assertEquals(option, BgColorOption.fromConfig());
        }
        BgColorOption.TRANSPARENT.applyToConfig();
        assertEquals(List.of(false, 0), List.of(CLIENT.drawBackground, CLIENT.backgroundAlpha));
        BgColorOption.RED.applyToConfig();
        assertEquals(List.of(true, 100, 255, 50, 50), List.of(CLIENT.drawBackground, CLIENT.backgroundAlpha,
            CLIENT.shimmerRed, CLIENT.shimmerGreen, CLIENT.shimmerBlue));
        // drawBackground set to false on its own reads back as TRANSPARENT, whatever the alpha and
        // colour still hold.
        CLIENT.drawBackground = false;
        assertEquals(BgColorOption.TRANSPARENT, BgColorOption.fromConfig());
    }

    @Test
    void rgbModeTurnsThePanelsToRainbowColours() throws ReflectiveOperationException {
        Main.openSettings();
        Main.click("1. RGB Mode");
        assertTrue(CLIENT.shimmerRainbow);

        Main.join("head=iron_helmet:165:20", "chest=iron_chestplate:240:0");
        List<String> lines = Main.tick(10);
        // Panels are the fills 4 px up and left of their icons, hue 0.15 apart per row.
        int head = panelColour(lines, "fill 4,140 "), chest = panelColour(lines, "fill 4,164 ");
        assertNotEquals(head, chest);
        for (int rgb : new int[]{head, chest}) {
            List<Integer> channels = List.of(rgb >> 16 & 0xFF, rgb >> 8 & 0xFF, rgb & 0xFF);
            // A top channel of 0xFF and a bottom one of 0x33 on both rows means the hue changes
            // while brightness and saturation stay put.
            assertEquals(0xFF, channels.stream().max(Integer::compare).get());
            assertEquals(0x33, channels.stream().min(Integer::compare).get());
        }
    }

    private static int panelColour(List<String> lines, String start) {
        // The far corner at x 84 picks the panel's fill among the lines that begin at that corner.
        String line = lines.stream().filter(l -> l.startsWith(start) && l.contains(" 84,")).findFirst().orElseThrow();
        // parseUnsignedInt accepts colours whose alpha byte is 0x80 or more, which overflow
        // parseInt; the mask then drops the alpha.
        return Integer.parseUnsignedInt(line.substring(line.indexOf('#') + 1), 16) & 0xFFFFFF;
    }
}
