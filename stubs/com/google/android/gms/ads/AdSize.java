package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's banner sizes; only the banner, field a, is used.
 */
public final class AdSize {
	/** The standard 320x50 banner. */
	public static final AdSize a = new AdSize(320, 50);

	private final int width;
	private final int height;

	public AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
