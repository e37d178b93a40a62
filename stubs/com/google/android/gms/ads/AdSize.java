package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's banner sizes; only the banner, field a, is used.
 */
public final class AdSize {
	/** The standard banner. */
	public static final AdSize a = new AdSize();
}
