// Stand-in for Minecraft's SpawnEggItem.
package net.minecraft;

public class class_1826 extends class_1792 {
	private final class_1299<? extends class_1308> type;

	public class_1826(class_1299<? extends class_1308> type, class_1792.class_1793 settings) {
		super(settings);
		this.type = type;
	}

	/** useOnBlock, given the world and block. */
	public class_1308 method_7884(class_3218 world, class_2338 pos) {
		class_1308 entity = type.method_5888(world, null, pos, null, true, false);
		world.method_8649(entity);
		return entity;
	}
}
