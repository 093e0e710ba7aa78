/*
 * Base for tests that change settings: it starts the mod through the host's Main, and around each
 * test copies every public field of Config.CLIENT, then writes the copies back.
 */
package telrilor.armorstats;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

import net.minecraft.client.main.Main;

/** Starts the mod as the stand-in game does, and leaves Config.CLIENT as each test found it. */
public abstract class ConfigRestored {
    private final Map<Field, Object> saved = new HashMap<>();

    @BeforeAll
    static void startGame() throws ReflectiveOperationException {
        // Main.start returns at once after its first call, so the entrypoints run only once in a
        // run however many subclasses start it.
        Main.start();
    }

    @BeforeEach
    void saveConfig() throws IllegalAccessException {
        for (Field field : Config.CLIENT.class.getFields()) {
            saved.put(field, field.get(null));
        }
    }

    @AfterEach
    void restoreConfig() throws IllegalAccessException {
        for (Map.Entry<Field, Object> entry : saved.entrySet()) {
            entry.getKey().set(null, entry.getValue());
        }
    }
}
