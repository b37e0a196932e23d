// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.*;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public abstract class class_1309 extends class_1297 {
	public final Map<String, class_1293> effects = new HashMap<>();
	private final Map<String, class_1324> attributes = new HashMap<>();
	private float health;

	protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
		super(type, world);
		FabricDefaultAttributeRegistry.get(type).values().forEach((attribute, value) -> attributes.put(attribute, new class_1324(value)));
		health = (float) method_5996(class_5134.field_23716).method_6201();
	}

	public class_1324 method_5996(String attribute) { return attributes.get(attribute); }
	public float method_6032() { return health; }
	public boolean method_29504() { return health <= 0.0F; }
	@Override public boolean method_5805() { return super.method_5805() && !method_29504(); }
	/**
	 * Overwrites any effect with the same name; Minecraft would keep a stronger one.
	 */
	public boolean method_6092(class_1293 effect) { effects.put(effect.effect(), effect); return true; }
	public void method_6007() {} // movement and AI are left out
	protected class_3414 method_6011(class_1282 source) { return null; }
	protected class_3414 method_6002() { return null; }

	/**
	 * Subtracts the full amount, skipping Minecraft's armor, invulnerability and death handling.
	 */
	public boolean method_64397(class_3218 world, class_1282 source, float amount) {
		health = Math.max(0.0F, health - amount);
		return true;
	}
}
