// Stand-in for Minecraft's EndermanEntity.
package net.minecraft;

public class class_1560 extends class_1308 {
	public class_1560(class_1299<? extends class_1560> type, class_1937 world) {
		super(type, world);
	}

	@Override
	protected void method_5959() {
		field_6201.method_6277(8, new class_1376(this)); // stands for its goals and target goals
		field_6185.method_6277(1, new Object());
	}

	protected boolean method_7029() { return false; }
}
