// Stand-in for Minecraft's MobEntity.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
	public final class_1355 field_6201 = new class_1355();
	public final class_1355 field_6185 = new class_1355();
	protected int field_6194;
	private class_1309 target;

	protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
		super(type, world);
		if (!world.field_9236) method_5959();
	}

	/**
	 * Holds only two attributes, far fewer than Minecraft's mob defaults.
	 */
	public static class_5132.class_5133 method_26828() {
		return new class_5132.class_5133().method_26868(class_5134.field_23716, 20.0).method_26868(class_5134.field_47760, 1.0);
	}

	protected void method_5959() {}
	public void method_5980(class_1309 target) { this.target = target; }
	public class_1309 method_5968() { return target; }
	public boolean method_17326() { return false; }
	public boolean method_5974(double distanceSquared) { return true; }
	protected boolean method_5972() { return false; }
	protected class_3414 method_5994() { return null; }
}
