/*
 * Checks that a fabric-datagen run through Main.datagen ends with exactly one pack holding no
 * providers; each call makes a fresh generator, so earlier runs add nothing.
 */
package telrilor.armorstats.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.client.main.Main;

class ArmorstatsDataGeneratorTest {

    @Test
    void theDataRunMakesOneEmptyPack() throws ReflectiveOperationException {
        List<FabricDataGenerator.Pack> packs = Main.datagen().packs;
        assertEquals(1, packs.size());
        assertTrue(packs.get(0).providers.isEmpty());
    }
}
