package net.minecraft.client.main;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_437;
import net.minecraft.class_638;
import net.minecraft.class_746;

/**
 * Stand-in for the Minecraft 1.20.1 client's start with Fabric Loader and Mod Menu: it does the host's
 * part only. It starts the entrypoints that fabric.mod.json names, joins a world and draws HUD frames,
 * printing the draw lines that the mod records, as nothing is rendered.
 * Arguments: head=ITEM:MAX:DAMAGE (and chest, legs, feet); hidden (F1); click=LABEL or click=LABEL@F
 * (opens the settings screen through Mod Menu, then clicks); datagen (a data run instead of a world).
 */
public class Main {
    private static final Map<String, class_1304> SLOTS = Map.of("head", class_1304.field_6169,
        "chest", class_1304.field_6174, "legs", class_1304.field_6172, "feet", class_1304.field_6166);
    private static boolean started;

    public static void main(String[] args) throws ReflectiveOperationException {
        start();
        if (List.of(args).contains("datagen")) {
            List<FabricDataGenerator.Pack> packs = datagen().packs;
            for (int i = 0; i < packs.size(); i++) {
                System.out.println("pack " + (i + 1) + ": " + packs.get(i).providers.size() + " providers");
            }
            return;
        }
        join(args);
        print("HUD frame at tick 10", tick(10));
        List<String> clicks = new ArrayList<>();
        for (String arg : args) {
            if (arg.startsWith("click=")) {
                clicks.add(arg.substring(6));
            }
        }
        if (clicks.isEmpty()) {
            return;
        }
        class_437 screen = openSettings();
        class_332 context = new class_332();
        screen.method_25394(context, 0, 0, 0);
        print("settings screen", context.lines);
        clicks.forEach(Main::click);
        List<String> messages = new ArrayList<>();
        screen.method_25396().forEach(widget -> messages.add(widget.method_25369().toString()));
        print("after the clicks", messages);
        System.out.println("current screen: " + class_310.method_1551().field_1755.method_25440());
        print("HUD frame at tick 20", tick(10));
    }

    /** Creates each class that fabric.mod.json names under the entrypoint key. */
    @SuppressWarnings("unchecked")
    public static <T> List<T> entrypoints(String key) throws ReflectiveOperationException {
        JsonObject mod = JsonParser.parseReader(new InputStreamReader(
            Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        List<T> created = new ArrayList<>();
        for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
            created.add((T) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
        }
        return created;
    }

    /** Runs every main entrypoint, then every client entrypoint, once in a run, as Fabric does. */
    public static void start() throws ReflectiveOperationException {
        if (started) {
            return;
        }
        started = true;
        for (ModInitializer entrypoint : Main.<ModInitializer>entrypoints("main")) {
            entrypoint.onInitialize();
            System.out.println("started main entrypoint " + entrypoint.getClass().getName());
        }
        for (ClientModInitializer entrypoint : Main.<ClientModInitializer>entrypoints("client")) {
            entrypoint.onInitializeClient();
            System.out.println("started client entrypoint " + entrypoint.getClass().getName());
        }
    }

    /** Hands one generator to every fabric-datagen entrypoint. */
    public static FabricDataGenerator datagen() throws ReflectiveOperationException {
        FabricDataGenerator generator = new FabricDataGenerator();
        for (DataGeneratorEntrypoint entrypoint : Main.<DataGeneratorEntrypoint>entrypoints("fabric-datagen")) {
            entrypoint.onInitializeDataGenerator(generator);
            System.out.println("ran fabric-datagen entrypoint " + entrypoint.getClass().getName());
        }
        return generator;
    }

    /** Puts a player wearing what the arguments name in the world; the world's time goes on. */
    public static void join(String... args) {
        class_310 client = class_310.method_1551();
        client.field_1724 = new class_746();
        for (String arg : args) {
            String[] slotAndItem = arg.split("=", 2);
            if (SLOTS.containsKey(slotAndItem[0])) {
                String[] item = slotAndItem[1].split(":");
                client.field_1724.equipment.put(SLOTS.get(slotAndItem[0]),
                    new class_1799(item[0], Integer.parseInt(item[1]), Integer.parseInt(item[2])));
            }
        }
        client.field_1690.field_1842 = List.of(args).contains("hidden");
        if (client.field_1687 == null) {
            client.field_1687 = new class_638();
        }
    }

    /** Runs game ticks, each drawing one HUD frame; returns the last frame's draw lines. */
    public static List<String> tick(int ticks) {
        class_332 frame = null;
        for (int i = 0; i < ticks; i++) {
            class_310.method_1551().field_1687.time++;
            frame = new class_332();
            HudRenderCallback.EVENT.invoker().onHudRender(frame, 0);
        }
        return frame.lines;
    }

    /** Does Mod Menu's part: the modmenu entrypoint's settings screen over a parent screen, made current. */
    public static class_437 openSettings() throws ReflectiveOperationException {
        class_437 parent = new class_437(class_2561.method_43470("Mods"));
        class_310.method_1551().method_1507(parent);
        ModMenuApi modMenu = Main.<ModMenuApi>entrypoints("modmenu").get(0);
        class_437 screen = modMenu.getModConfigScreenFactory().create(parent);
        class_310.method_1551().method_1507(screen);
        return screen;
    }

    /** Clicks the current screen's widget whose message starts with LABEL, at its centre or at F of its width. */
    public static void click(String target) {
        int at = target.lastIndexOf('@');
        String label = at < 0 ? target : target.substring(0, at);
        double across = at < 0 ? 0.5 : Double.parseDouble(target.substring(at + 1));
        for (class_339 widget : class_310.method_1551().field_1755.method_25396()) {
            if (widget.method_25369().toString().startsWith(label)) {
                widget.method_25348(widget.method_46426() + across * widget.method_25368(),
                    widget.method_46427() + widget.method_25364() / 2.0);
                return;
            }
        }
        throw new IllegalArgumentException("no widget reads " + label);
    }

    private static void print(String heading, List<String> lines) {
        System.out.println("== " + heading);
        lines.forEach(System.out::println);
    }
}
