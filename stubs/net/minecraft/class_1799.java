package net.minecraft;

/** Stand-in for Minecraft 1.20.1's ItemStack: an item's name, its max damage (0: no durability) and its damage. */
public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0, 0);

    private final String item;
    private final int maxDamage;
    private final int damage;

    public class_1799(String item, int maxDamage, int damage) {
        this.item = item;
        this.maxDamage = maxDamage;
        this.damage = damage;
    }

    public boolean method_7960() {
        return item == null;
    }

    public boolean method_7963() {
        return maxDamage > 0;
    }

    public int method_7936() {
        return maxDamage;
    }

    public int method_7919() {
        return damage;
    }

    @Override
    public String toString() {
        return item;
    }
}
