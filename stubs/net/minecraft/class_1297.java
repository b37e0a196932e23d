// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
	protected final class_5819 field_5974 = new class_5819();
	public boolean field_6007;
	private final class_1299<?> type;
	private final class_1937 world;
	private final UUID uuid = UUID.randomUUID();
	private class_243 pos = new class_243(0, 0, 0);
	private class_243 velocity = new class_243(0, 0, 0);
	private float yaw;
	private boolean removed;

	protected class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
	}

	public class_1299<?> method_5864() { return type; }
	public class_1937 method_37908() { return world; }
	public UUID method_5667() { return uuid; }
	public class_243 method_19538() { return pos; }
	public double method_23317() { return pos.field_1352; }
	public double method_23318() { return pos.field_1351; }
	public double method_23321() { return pos.field_1350; }
	public void method_23327(double x, double y, double z) { pos = new class_243(x, y, z); }
	public float method_17682() { return type.method_18386().height(); }
	public double method_23323(double heightScale) { return method_23318() + method_17682() * heightScale; }
	public class_243 method_33571() { return pos.method_1031(0, method_17682() * 0.85, 0); }
	public class_243 method_18798() { return velocity; }
	public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }
	public void method_5762(double x, double y, double z) { velocity = velocity.method_1031(x, y, z); }
	public double method_5649(double x, double y, double z) { return pos.method_1020(new class_243(x, y, z)).method_1027(); }
	public double method_5858(class_1297 other) { return pos.method_1020(other.pos).method_1027(); }
	public boolean method_5805() { return !removed; }
	public class_8109 method_48923() { return new class_8109(); }
	public void method_36456(float yaw) { this.yaw = yaw; }
	/**
	 * Always false here, whereas Minecraft asks the entity type.
	 */
	public boolean method_5753() { return false; }
	/**
	 * Ignored here; Minecraft sets the entity's glowing flag.
	 */
	public void method_5834(boolean glowing) {}
	protected void method_5712(class_2338 pos, class_2680 state) {}

	public class_2338 method_24515() {
		return new class_2338((int) Math.floor(method_23317()), (int) Math.floor(method_23318()), (int) Math.floor(method_23321()));
	}

	/**
	 * Built from the type's fixed size only, so unlike Minecraft the scale attribute never
	 * enlarges the box.
	 */
	public class_238 method_5829() {
		double half = type.method_18386().width() / 2.0;
		return new class_238(method_23317() - half, method_23318(), method_23321() - half, method_23317() + half, method_23318() + method_17682(), method_23321() + half);
	}

	/** Yaw 0 faces +z, 90 faces -x; the pitch stays level. */
	public class_243 method_5828(float tickDelta) {
		return new class_243(-Math.sin(Math.toRadians(yaw)), 0, Math.cos(Math.toRadians(yaw)));
	}

	public void method_31472() {
		removed = true;
		world.entities.remove(this);
	}
}
