// Stand-in for Minecraft's StatusEffects.
package net.minecraft;

public class class_1294 {
	/**
	 * Effects are plain strings here, not Minecraft's status effect objects.
	 */
	public static final String field_5919 = "blindness", field_5916 = "nausea", field_38092 = "darkness", field_5901 = "mining_fatigue";
}
