/*
 * Drives the HUD overlay through the host's Main: each test equips armour with join, runs ticks
 * that each draw one frame, and matches that frame's recorded draw lines. A worn piece shows as a
 * panel fill and an item icon, plus a bar and a text when it has durability.
 */
package telrilor.armorstats.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.class_310;
import net.minecraft.client.main.Main;
import telrilor.armorstats.Config.CLIENT;
import telrilor.armorstats.Config.HudPosition;
import telrilor.armorstats.ConfigRestored;

class ArmorHudOverlayTest extends ConfigRestored {

    /**
     * Draws a single frame, so callers that need the finished row turn off animateShow first; join
     * replaces the player but keeps the world and its time.
     */
    private static List<String> frame(String... armor) {
        Main.join(armor);
        return Main.tick(1);
    }

    @Test
    void drawsOneRowPerWornPiece() {
        Main.join("head=iron_helmet:165:20", "feet=leather_boots:65:50");
        // Ten ticks let the slide-in finish; rows keep their slot's place 24 px apart even with
        // chest and legs empty, and the 16 px bar is floored, 145/165 giving 14 px and 15/65
        // giving 3.
        List<String> lines = Main.tick(10);
        assertTrue(lines.containsAll(List.of(
            "fill 4,140 84,160 #64000000", "item iron_helmet 6,142", "fill 6,159 22,161 #FF555555",
            "fill 6,159 20,161 #FF00FF00", "text \"145/165\" 26,147 #FF55FF55 shadow",
            "fill 4,212 84,232 #64000000", "item leather_boots 6,214", "fill 6,231 9,233 #FFFF0000",
            "text \"15/65\" 26,219 #FFFF5555 shadow")), lines.toString());
        assertEquals(2, lines.stream().filter(line -> line.startsWith("item")).count());
    }

    @Test
    void anchorsOffsetsAndScalePlaceTheRows() {
        CLIENT.animateShow = false;
        // Icon corners in the order of HudPosition.values(); both right anchors put the icon at x
        // 337 and both centre ones at 173.
        String[] expected = {"6,6", "337,6", "6,142", "337,142", "173,6", "173,142"};
        for (HudPosition position : HudPosition.values()) {
            CLIENT.position = position;
            assertTrue(frame("head=iron_helmet:165:20").contains("item iron_helmet " + expected[position.ordinal()]), position.name());
        }
        CLIENT.position = HudPosition.TOP_LEFT;
        CLIENT.offsetX = 5;
        CLIENT.offsetY = -3;
        assertTrue(frame("head=iron_helmet:165:20").contains("item iron_helmet 11,3"));

        // The anchor stays in screen pixels; the rows, their spacing and contents are scaled.
        CLIENT.position = HudPosition.BOTTOM_LEFT;
        CLIENT.offsetX = 0;
        CLIENT.offsetY = 0;
        CLIENT.scale = 2.0;
        // At scale 2 the panel is 160 by 40, twice 80 by 20, and the text sits 40 px right of and
        // 10 px below the icon, twice the unscaled 20 and 5.
        assertTrue(frame("feet=leather_boots:65:50").containsAll(List.of(
            "fill 2,282 162,322 #64000000", "item leather_boots 6,286", "text \"15/65\" 46,296 #FFFF5555 shadow")));
    }

    @Test
    void durabilityColoursChangeAboveSixtyAndTwentyFivePercent() {
        CLIENT.animateShow = false;
        // Damage 39, 40, 74 and 75 of 100 leave 61, 60, 26 and 25 percent: green only above 60,
        // yellow above 25 up to 60, red at 25 and below.
        List<String> lines = frame("head=a:100:39", "chest=b:100:40", "legs=c:100:74", "feet=d:100:75");
        assertTrue(lines.containsAll(List.of(
            "fill 6,159 15,161 #FF00FF00", "text \"61/100\" 26,147 #FF55FF55 shadow",
            "fill 6,183 15,185 #FFFFFF00", "text \"60/100\" 26,171 #FFFFFF55 shadow",
            "fill 6,207 10,209 #FFFFFF00", "text \"26/100\" 26,195 #FFFFFF55 shadow",
            "fill 6,231 10,233 #FFFF0000", "text \"25/100\" 26,219 #FFFF5555 shadow")), lines.toString());
    }

    @Test
    void textFollowsItsSettings() {
        CLIENT.animateShow = false;
        CLIENT.showPercent = true;
        // Two of three left shows 66%, so the percent is cut down rather than rounded.
        assertTrue(frame("head=a:3:1").contains("text \"66%\" 26,147 #FF55FF55 shadow"));

        CLIENT.showPercent = false;
        CLIENT.colorByDurability = false;
        CLIENT.textShadow = false;
        CLIENT.textRed = 10;
        CLIENT.textGreen = 20;
        CLIENT.textBlue = 30;
        assertTrue(frame("head=iron_helmet:165:20").contains("text \"145/165\" 26,147 #FF0A141E"));
    }

    @Test
    void aStackWithoutDurabilityGetsOnlyItsPanelAndIcon() {
        CLIENT.animateShow = false;
        List<String> lines = frame("head=carved_pumpkin:0:0");
        assertTrue(lines.contains("item carved_pumpkin 6,142"));
        // Without durability the bar and text are left out, which the five fills and the missing
        // text line pin down.
        assertEquals(5, lines.stream().filter(line -> line.startsWith("fill")).count(), lines.toString());
        assertFalse(lines.stream().anyMatch(line -> line.startsWith("text")));
    }

    @Test
    void rowsSlideInAndBackOut() {
        Main.join();
        Main.tick(10);
        Main.join("head=iron_helmet:165:20");
        // At tick five of the ten-tick slide the icon is 10 px right of its resting x 6 and the
        // text alpha is 0x7F, about half.
        List<String> halfway = Main.tick(5);
        assertTrue(halfway.containsAll(List.of("fill 14,140 94,160 #31000000", "item iron_helmet 16,142",
            "text \"145/165\" 36,147 #7F55FF55 shadow")), halfway.toString());

        Main.tick(5);
        Main.join();
        // The empty frame hides the row, yet its slide state carries on: one tick after rejoining,
        // the icon is at 14 and the text alpha is 0x98, one step past the halfway 16 and 0x7F.
        assertTrue(Main.tick(5).isEmpty());
        // Taken off for five ticks, the row slid half out, so it comes back from there.
        assertTrue(frame("head=iron_helmet:165:20").containsAll(List.of(
            "item iron_helmet 14,142", "text \"145/165\" 34,147 #9855FF55 shadow")));
    }

    @Test
    void nothingIsDrawnWhenDisabledHiddenOrWithoutAPlayer() {
        CLIENT.enabled = false;
        assertTrue(frame("head=iron_helmet:165:20").isEmpty());
        CLIENT.enabled = true;
        assertTrue(frame("head=iron_helmet:165:20", "hidden").isEmpty());
        // Clears the player directly and draws without join, which would put a new player back.
        class_310.method_1551().field_1724 = null;
        assertTrue(Main.tick(1).isEmpty());
    }
}
