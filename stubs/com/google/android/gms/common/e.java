package com.google.android.gms.common;

/**
 * Stand-in for Play services' "not available" exception: carries the error code (9 when the
 * Play Store package is missing, 1 when Play services is).
 */
public class e extends Exception {
	public final int errorCode;

	public e(int errorCode) {
		super("Play services not available: " + errorCode);
		this.errorCode = errorCode;
	}
}
