// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

public abstract class class_1937 {
	public final boolean field_9236;
	public final List<Explosion> explosions = new ArrayList<>();
	final List<class_1297> entities = new ArrayList<>();
	public final Map<class_2338, class_2680> blocks = new HashMap<>();

	public record Explosion(class_243 pos, float power, boolean createFire) {}

	protected class_1937(boolean isClient) {
		field_9236 = isClient;
	}

	public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }
	public boolean method_8649(class_1297 entity) { return entities.add(entity); }

	public boolean method_8501(class_2338 pos, class_2680 state) {
		if (state.method_26215()) blocks.remove(pos);
		else blocks.put(pos, state);
		return true;
	}

	@SuppressWarnings("unchecked")
	public <T extends class_1297> void method_47575(class_1299<T> type, class_238 box, Predicate<? super T> predicate, List<? super T> result, int limit) {
		method_8390(class_1297.class, box, e -> e.method_5864() == type && predicate.test((T) e)).stream().limit(limit - result.size()).forEach(e -> result.add((T) e));
	}

	public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
		return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> box.method_994(e.method_5829()) && predicate.test(e)).toList();
	}

	/**
	 * A negative range limits by its absolute value here, whereas Minecraft treats it as no limit.
	 */
	public class_1657 method_18460(class_1297 entity, double maxDistance) {
		return entities.stream().filter(e -> e instanceof class_1657 && e.method_5858(entity) < maxDistance * maxDistance)
			.map(class_1657.class::cast).min(Comparator.comparingDouble(player -> player.method_5858(entity))).orElse(null);
	}

	/**
	 * Only records the call; unlike Minecraft, nothing is destroyed, damaged or set on fire.
	 */
	public void method_46407(class_1297 entity, class_1282 damageSource, Object behavior, class_243 pos, float power, boolean createFire, class_7867 sourceType) {
		explosions.add(new Explosion(pos, power, createFire));
	}

	public enum class_7867 { field_40890 }
}
