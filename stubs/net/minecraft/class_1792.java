// Stand-in for Minecraft's Item.
package net.minecraft;

public class class_1792 {
	private final int maxCount;

	public class_1792(class_1793 settings) {
		maxCount = settings.maxCount;
	}

	public int method_7882() { return maxCount; }

	public static class class_1793 {
		private int maxCount = 64;

		/**
		 * Ignores the key, which Minecraft's settings store.
		 */
		public class_1793 method_63686(class_5321<class_1792> key) { return this; }
		public class_1793 method_7889(int maxCount) { this.maxCount = maxCount; return this; }
	}
}
