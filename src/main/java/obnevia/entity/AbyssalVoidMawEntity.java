/*
 * Implements a mob that, on the server, replaces nearby blocks and absorbs item entities to grow
 * its scale attribute, applies effects to players who keep looking at it, creates class_1560
 * entities around itself, and pushes back close living entities. method_6007 drives everything: a
 * lava check runs first, and while the mob is stunned every behavior is skipped. Otherwise,
 * counters schedule each action at its own period. Reaching scale 500 fires method_46407 and
 * resets the scale to 1.0, and a caught pearl schedules the same reset.
 */
package obnevia.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1324;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1542;
import net.minecraft.class_1560;
import net.minecraft.class_1657;
import net.minecraft.class_1684;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2390;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_9848;

public class AbyssalVoidMawEntity extends class_1560 {

	/**
	 * Each counter below advances once per unstunned server call of method_6007, and its action
	 * fires at 5, 600, 20 and 10 respectively.
	 */
	private int blockConsumeTimer = 0;
	private int childSpawnTimer = 0;
	private int cognitoTimer = 0;
	private int smokeTendrilTimer = 0;
	private boolean stunned = false;
	/**
	 * Mirrors the scale attribute's base value: every write here also sets the attribute, while
	 * reads go through getCurrentScale.
	 */
	private double currentScale = 1.0;
	/**
	 * Gaze ticks per player UUID, kept only for players who passed the look test at the latest
	 * aura check.
	 */
	private final Map<UUID, Integer> gazeTimers = new HashMap<>();
	private static final int GAZE_DEBUFF_DELAY_TICKS = 60;
	/**
	 * Zero means no reset is pending; each caught pearl sets it back to 80 rather than adding to
	 * it.
	 */
	private int shrinkDelayTicks = 0; // ender pearl delayed shrink

	public AbyssalVoidMawEntity(class_1299<? extends class_1560> type, class_1937 world) {
		super(type, world);
		this.field_6194 = 50;
		this.method_5834(false);
	}

	@Override
	protected void method_5959() {
		super.method_5959();
		// This runs after the super call, so the accept-all predicates catch every goal the
		// superclass registered in both sets; only field_6201 gets goals back.
		this.field_6201.method_35113(goal -> true);
		this.field_6185.method_35113(goal -> true);
		this.field_6201.method_6277(0, new class_1347(this));
		this.field_6201.method_6277(5, new class_1361(this, class_1657.class, 20.0F));
		this.field_6201.method_6277(6, new class_1376(this));
	}

	public static class_5132.class_5133 createAbyssalVoidMawAttributes() {
		return class_1308.method_26828()
			.method_26868(class_5134.field_23716, 200.0)
			.method_26868(class_5134.field_23719, 0.025)
			.method_26868(class_5134.field_23721, 10.0)
			.method_26868(class_5134.field_23717, 32.0)
			.method_26868(class_5134.field_23718, 1.0)
			.method_26868(class_5134.field_23720, 0.35)
			.method_26868(class_5134.field_52450, 32.0);
	}

	@Override
	public boolean method_7029() {
		return false;
	}

	@Override
	public void method_6007() {
		// When stunned, horizontal velocity is zeroed and vertical velocity kept, and the early
		// return pauses every counter, the pearl countdown and the particles.
		this.stunned = this.checkLavaSubmersion();
		if (this.stunned) {
			this.method_18800(0, this.method_18798().field_1351, 0);
			super.method_6007();
			return;
		}
		super.method_6007();
		if (this.method_37908().field_9236 || !this.method_5805()) return;
		this.blockConsumeTimer++;
		if (this.blockConsumeTimer >= 5) {
			this.blockConsumeTimer = 0;
			this.consumeNearbyBlocks();
			this.consumeNearbyItems();
		}
		this.cognitoTimer++;
		if (this.cognitoTimer >= 20) {
			this.cognitoTimer = 0;
			this.applyCognitohazardAura();
		}
		this.childSpawnTimer++;
		if (this.childSpawnTimer >= 600) {
			this.childSpawnTimer = 0;
			this.spawnChildren();
		}
		this.checkEnderPearlCollision();
		this.applyPendingShrink();
		this.spawnSmokeParticles();
		this.smokeTendrilTimer++;
		if (this.smokeTendrilTimer >= 10) {
			this.smokeTendrilTimer = 0;
			this.applySmokeTendrilEffects();
		}
	}

	/**
	 * Counts field_10164 cells in the 3x3x3 cube around the block position, which holds 27 cells
	 * including the centre. 18 or more, two thirds of the cube, means stunned, so 17 cells returns
	 * false.
	 */
	private boolean checkLavaSubmersion() {
		class_2338 center = this.method_24515();
		int lavaCount = 0;
		for (int x = -1; x <= 1; x++) {
			for (int z = -1; z <= 1; z++) {
				for (int y = -1; y <= 1; y++) {
					class_2338 checkPos = center.method_10069(x, y, z);
					if (this.method_37908().method_8320(checkPos).method_27852(class_2246.field_10164)) {
						lavaCount++;
					}
				}
			}
		}
		return lavaCount >= 18;
	}

	/**
	 * Scans a sphere of radius 5, in x, then y, then z order starting from -5, and skips the
	 * centre. The consumed flag ends all three loops at the first hit, so each call replaces at
	 * most one block.
	 */
	private void consumeNearbyBlocks() {
		class_2338 center = this.method_24515();
		int radius = 5;
		boolean consumed = false;
		for (int x = -radius; x <= radius && !consumed; x++) {
			for (int y = -radius; y <= radius && !consumed; y++) {
				for (int z = -radius; z <= radius && !consumed; z++) {
					if (x == 0 && y == 0 && z == 0) continue;
					class_2338 pos = center.method_10069(x, y, z);
					// The offsets are integers, so boundary cells are exact: (3, 4, 0) gives 5.0
					// and is kept, while (4, 4, 0) gives about 5.66 and is skipped.
					double dist = Math.sqrt(x * x + y * y + z * z);
					if (dist > radius) continue;
					class_2680 state = this.method_37908().method_8320(pos);
					// Cells where method_26215 is true, and the two listed blocks, are never
					// replaced and add no growth.
					if (!state.method_26215() && !state.method_27852(class_2246.field_9987) && !state.method_27852(class_2246.field_10164)) {
						this.method_37908().method_8501(pos, class_2246.field_10124.method_9564());
						consumed = true;
						this.growFromConsumption();
					}
				}
			}
		}
	}

	private void consumeNearbyItems() {
		// The box grows by 5 on every side, and at most 50 entities are collected, so one call
		// adds at most 0.5 to the scale.
		class_238 box = this.method_5829().method_1014(5.0);
		List<class_1297> entities = new ArrayList<>();
		this.method_37908().method_47575(class_1299.field_6052, box, e -> true, entities, 50);
		for (class_1297 entity : entities) {
			if (entity instanceof class_1542 item && item.method_5805()) {
				item.method_31472();
				this.growFromConsumption();
			}
		}
	}

	private void growFromConsumption() {
		// Growth builds on the attribute's current base value rather than on the field. At 0.01
		// per step, going from 1.0 to 500 takes about 49,900 consumptions.
		this.currentScale = this.getCurrentScale() + 0.01;
		class_1324 scaleAttr = this.method_5996(class_5134.field_47760);
		if (scaleAttr != null) {
			scaleAttr.method_6192(this.currentScale);
		}
		if (this.currentScale >= 500.0) {
			this.triggerCataclysmicEvent();
		}
	}

	private void triggerCataclysmicEvent() {
		if (!(this.method_37908() instanceof class_3218 serverWorld)) return;
		this.method_37908().method_46407(this, null, null, this.method_19538(), 10.0F, true, class_1937.class_7867.field_40890);
		this.currentScale = 1.0;
		class_1324 scaleAttr = this.method_5996(class_5134.field_47760);
		if (scaleAttr != null) {
			scaleAttr.method_6192(1.0);
		}
		// The predicate accepts every player, up to 100, with no distance limit. Each player gets
		// the same three effects for 200 at amplifier 2.
		List<class_3222> players = serverWorld.method_47540(p -> true, 100);
		for (class_3222 player : players) {
			player.method_6092(new class_1293(class_1294.field_5919, 200, 2));
			player.method_6092(new class_1293(class_1294.field_5916, 200, 2));
			player.method_6092(new class_1293(class_1294.field_38092, 200, 2));
		}
	}

	private void checkEnderPearlCollision() {
		// The box grows by only 1, so a pearl must nearly touch the mob. Up to 10 pearls are
		// collected, and each is removed at once.
		class_238 box = this.method_5829().method_1014(1.0);
		List<class_1297> pearls = new ArrayList<>();
		this.method_37908().method_47575(class_1299.field_6082, box, e -> true, pearls, 10);
		for (class_1297 pearl : pearls) {
			if (pearl instanceof class_1684 && pearl.method_5805()) {
				pearl.method_31472();
				this.shrinkDelayTicks = 80;
			}
		}
	}

	/**
	 * The counter drops once per unstunned call, and the scale resets only when it lands exactly
	 * on zero. Because the pearl check runs earlier in the same call, a pearl caught now takes
	 * effect 79 calls later.
	 */
	private void applyPendingShrink() {
		if (this.shrinkDelayTicks <= 0) return;
		this.shrinkDelayTicks--;
		if (this.shrinkDelayTicks == 0) {
			this.currentScale = 1.0;
			class_1324 scaleAttr = this.method_5996(class_5134.field_47760);
			if (scaleAttr != null) {
				scaleAttr.method_6192(1.0);
			}
		}
	}

	/**
	 * This runs every 20 calls, so each passing look adds 20. Checks yield 20, then 40, then 60,
	 * so effects start on the third consecutive passing check and repeat at every passing check
	 * after that.
	 */
	private void applyCognitohazardAura() {
		if (!(this.method_37908() instanceof class_3218 serverWorld)) return;
		List<class_3222> players = serverWorld.method_47540(p -> true, 100);
		List<UUID> stillLooking = new ArrayList<>();
		for (class_3222 player : players) {
			double dist = player.method_5649(this.method_23317(), this.method_23318(), this.method_23321());
			// A squared distance above 400 means more than 20 blocks away; such players also lose
			// their gaze entry below.
			if (dist > 400.0) continue;
			class_243 eyePos = player.method_33571();
			class_243 lookVec = player.method_5828(1.0F);
			// This aims from the player's eye to the mob's mid-height, normalized. With a unit
			// look vector, a dot above 0.85 is a cone of about 32 degrees.
			class_243 toMob = this.method_19538().method_1031(0, this.method_17682() / 2.0, 0).method_1020(eyePos).method_1029();
			double dot = lookVec.method_1026(toMob);
			if (dot > 0.85) {
				UUID id = player.method_5667();
				int timer = this.gazeTimers.getOrDefault(id, 0) + 20;
				this.gazeTimers.put(id, timer);
				stillLooking.add(id);
				if (timer >= GAZE_DEBUFF_DELAY_TICKS) {
					player.method_6092(new class_1293(class_1294.field_5916, 200, 0));
					player.method_6092(new class_1293(class_1294.field_5919, 100, 0));
					player.method_6092(new class_1293(class_1294.field_5901, 200, 1));
				}
			}
		}
		// Removing players absent from stillLooking means a single failed check restarts their
		// count from zero.
		this.gazeTimers.keySet().removeIf(id -> !stillLooking.contains(id));
	}

	/**
	 * Runs every 600 calls. The count is 3 plus method_43048(3), and a null from method_5888 skips
	 * that child.
	 */
	private void spawnChildren() {
		if (!(this.method_37908() instanceof class_3218 serverWorld)) return;
		int count = 3 + this.field_5974.method_43048(3);
		for (int i = 0; i < count; i++) {
			// Each child is created at this mob's block position, then moved by random offsets on
			// x and z only, keeping this mob's y.
			class_1560 enderman = class_1299.field_6091.method_5888(serverWorld, null, this.method_24515(), class_3730.field_16471, false, false);
			if (enderman != null) {
				double offsetX = this.method_23317() + (this.field_5974.method_43058() - 0.5) * 10.0;
				double offsetZ = this.method_23321() + (this.field_5974.method_43058() - 0.5) * 10.0;
				double offsetY = this.method_23318();
				enderman.method_23327(offsetX, offsetY, offsetZ);
				class_1657 nearestPlayer = serverWorld.method_18460(this, 32.0);
				if (nearestPlayer != null) {
					enderman.method_5980(nearestPlayer);
				}
				serverWorld.method_8649(enderman);
			}
		}
	}

	/**
	 * Runs on every unstunned server call. Ten points spread over a wide, tall area and five in a
	 * tighter core each emit 2 particles, giving 30 per call.
	 */
	private void spawnSmokeParticles() {
		if (!(this.method_37908() instanceof class_3218 serverWorld)) return;
		class_2390 blackDust = new class_2390(class_9848.method_61318(1.0F, 0.0F, 0.0F, 0.0F), 1.6F);
		// large drifting cloud
		for (int i = 0; i < 10; i++) {
			double px = this.method_23317() + (this.field_5974.method_43058() - 0.5) * 5.0;
			double py = this.method_23318() + this.field_5974.method_43058() * 3.0;
			double pz = this.method_23321() + (this.field_5974.method_43058() - 0.5) * 5.0;
			serverWorld.method_65096(blackDust, px, py, pz, 2, 0.12, 0.12, 0.12, 0.01);
		}
		// inner dense core
		for (int i = 0; i < 5; i++) {
			double px = this.method_23317() + (this.field_5974.method_43058() - 0.5) * 3.0;
			double py = this.method_23318() + this.field_5974.method_43058() * 2.0;
			double pz = this.method_23321() + (this.field_5974.method_43058() - 0.5) * 3.0;
			serverWorld.method_65096(blackDust, px, py, pz, 2, 0.06, 0.06, 0.06, 0.003);
		}
	}

	private void applySmokeTendrilEffects() {
		if (!(this.method_37908() instanceof class_3218 serverWorld)) return;
		double radius = 5.0;
		class_238 area = this.method_5829().method_1014(radius);
		List<class_1309> entities = this.method_37908().method_8390(class_1309.class, area, e -> e != this);
		for (class_1309 living : entities) {
			if (living.method_29504()) continue;
			double dist = this.method_5858(living);
			// The box corners reach past 5 blocks, so the squared distance is checked against 25
			// to keep a true sphere.
			if (dist > radius * radius) continue;
			living.method_64397(serverWorld, this.method_48923().method_48812(this), 2.0F);
			class_243 push = living.method_19538().method_1020(this.method_19538()).method_1029().method_1021(0.35);
			// A near-zero length means the entity sits on the mob's position with no usable
			// direction, so a random horizontal push is used instead. Otherwise the outward push
			// keeps its horizontal part, and its vertical part becomes a fixed 0.1.
			if (push.method_1027() < 0.0001) {
				push = new class_243((this.field_5974.method_43058() - 0.5) * 0.4, 0.1, (this.field_5974.method_43058() - 0.5) * 0.4);
			} else {
				push = new class_243(push.field_1352, 0.1, push.field_1350);
			}
			living.method_5762(push.field_1352, push.field_1351, push.field_1350);
			living.field_6007 = true;
			// dense smoke burst around each affected entity
			double px = living.method_23317() + (this.field_5974.method_43058() - 0.5) * 0.6;
			double py = living.method_23323(0.5) + this.field_5974.method_43058() * 0.6;
			double pz = living.method_23321() + (this.field_5974.method_43058() - 0.5) * 0.6;
			class_2390 blackDust = new class_2390(class_9848.method_61318(1.0F, 0.0F, 0.0F, 0.0F), 1.4F);
			serverWorld.method_65096(blackDust, px, py, pz, 8, 0.16, 0.2, 0.16, 0.02);
		}
	}

	@Override
	public boolean method_17326() {
		return true;
	}

	@Override
	public boolean method_5974(double distanceSquared) {
		return false;
	}

	@Override
	protected class_3414 method_5994() {
		return null;
	}

	@Override
	protected class_3414 method_6011(class_1282 source) {
		return null;
	}

	@Override
	protected class_3414 method_6002() {
		return null;
	}

	@Override
	protected void method_5712(class_2338 pos, class_2680 state) {}

	@Override
	public boolean method_5753() {
		return true;
	}

	@Override
	public boolean method_5972() {
		return false;
	}

	/**
	 * Reads the attribute directly, so growth adds to whatever the attribute holds.
	 */
	public double getCurrentScale() { return this.method_5996(class_5134.field_47760).method_6201(); }
	/**
	 * Holds the result of the latest lava check in method_6007.
	 */
	public boolean isStunned() { return this.stunned; }
}
