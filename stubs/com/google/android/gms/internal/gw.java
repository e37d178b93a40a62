package com.google.android.gms.internal;

import android.os.Looper;

/**
 * Stand-in for Play services' thread precondition.
 */
public final class gw {
	/** Throws IllegalStateException with message when called on the main thread. */
	public static void b(String message) {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			throw new IllegalStateException(message);
		}
	}
}
