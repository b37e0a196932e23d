// Stand-in for Minecraft's EndermanEntityRenderer.
package net.minecraft;

public class class_894 {
	public float field_4673 = 0.5F;

	/**
	 * Ignores the context, while Minecraft's builds the model.
	 */
	public class_894(class_5617.class_5618 context) {}

	public class_2960 method_3912(class_10016 state) { return class_2960.method_60655("minecraft", "textures/entity/enderman/enderman.png"); }
}
