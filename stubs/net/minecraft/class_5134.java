// Stand-in for Minecraft's EntityAttributes.
package net.minecraft;

public class class_5134 {
	/**
	 * These are plain strings here, not registry entries as in Minecraft.
	 */
	public static final String field_23716 = "max_health", field_23719 = "movement_speed", field_23721 = "attack_damage",
		field_23717 = "follow_range", field_23718 = "knockback_resistance", field_23720 = "flying_speed",
		field_52450 = "field_52450", field_47760 = "scale";
}
