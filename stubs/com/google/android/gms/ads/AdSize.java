package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's banner sizes; only the banner is used.
 */
public final class AdSize {
	/** The standard banner. */
	public static final AdSize BANNER = new AdSize();
}
