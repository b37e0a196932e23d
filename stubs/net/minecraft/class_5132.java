// Stand-in for Minecraft's DefaultAttributeContainer: base values by attribute; and its Builder.
package net.minecraft;

import java.util.*;

public record class_5132(Map<String, Double> values) {
	public static class class_5133 extends HashMap<String, Double> {
		public class_5133 method_26868(String attribute, double value) { put(attribute, value); return this; }
		public class_5132 method_26866() { return new class_5132(Map.copyOf(this)); }
	}
}
