// Stand-in for Minecraft's EntityType.
package net.minecraft;

import java.util.function.Consumer;

public record class_1299<T extends class_1297>(class_4049<T> factory, class_1311 method_5891, class_4048 method_18386) {
	public static final class_1299<class_1542> field_6052 = new class_1299<>(class_1542::new, null, new class_4048(0.25F, 0.25F));
	public static final class_1299<class_1684> field_6082 = new class_1299<>(class_1684::new, null, new class_4048(0.25F, 0.25F));
	public static final class_1299<class_1560> field_6091 = new class_1299<>(class_1560::new, null, new class_4048(0.6F, 2.9F));
	public static final class_1299<class_1657> field_6097 = new class_1299<>(class_3222::new, null, new class_4048(0.6F, 1.8F));

	/**
	 * Builds and places the entity but, unlike Minecraft, never adds it to the world.
	 */
	public T method_5888(class_3218 world, Consumer<T> afterConsumer, class_2338 pos, class_3730 reason, boolean alignPosition, boolean invertY) {
		T entity = factory.create(this, world);
		entity.method_23327(pos.x() + 0.5, pos.y(), pos.z() + 0.5);
		if (afterConsumer != null) afterConsumer.accept(entity);
		return entity;
	}

	public interface class_4049<T extends class_1297> {
		T create(class_1299<T> type, class_1937 world);
	}
}
