// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

public class class_3218 extends class_1937 {
	public final List<class_2390> particles = new ArrayList<>();

	public class_3218() {
		super(false);
	}

	public List<class_3222> method_47540(Predicate<? super class_3222> predicate, int limit) {
		return entities.stream().filter(class_3222.class::isInstance).map(class_3222.class::cast).filter(predicate).limit(limit).toList();
	}

	/**
	 * Only records the effect count times; Minecraft returns players reached, not count.
	 */
	public int method_65096(class_2390 effect, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
		for (int i = 0; i < count; i++) particles.add(effect);
		return count;
	}
}
