package com.google.android.gms.ads.a;

/**
 * Stand-in for Play services' advertising-id result: the id and the limit-ad-tracking flag.
 */
public final class b {
	private final String id;
	private final boolean limitAdTrackingEnabled;

	public b(String id, boolean limitAdTrackingEnabled) {
		this.id = id;
		this.limitAdTrackingEnabled = limitAdTrackingEnabled;
	}

	public String getId() {
		return id;
	}

	public boolean isLimitAdTrackingEnabled() {
		return limitAdTrackingEnabled;
	}
}
