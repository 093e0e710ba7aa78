package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

/** Stand-in for Minecraft 1.20.1's ClientPlayerEntity: only the stacks it wears. */
public class class_746 {
    public final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }
}
