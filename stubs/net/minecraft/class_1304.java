package net.minecraft;

/** Stand-in for Minecraft 1.20.1's EquipmentSlot: the four armour slots. */
public enum class_1304 {
    field_6169, // HEAD
    field_6174, // CHEST
    field_6172, // LEGS
    field_6166  // FEET
}
