package com.tnkfactory.ad;

/**
 * Stand-in for the TNK ad SDK's palette: one distinct opaque colour for each tag index 0 to 3.
 */
public final class ColorPalette {
	private static final int[] TAG_COLORS = { 0xFFE53935, 0xFF1E88E5, 0xFF43A047, 0xFFFB8C00 };

	public static int getColor(int index) {
		return TAG_COLORS[index];
	}
}
