package com.google.android.gms.internal;

import android.os.IBinder;

/**
 * Stand-in for the identifier service's binder glue: the service answers in this process, so its
 * binder is the service itself.
 */
public final class it {
	public static is a(IBinder binder) {
		// Casts directly; Play services wraps remote binders in a proxy.
		return (is) binder;
	}
}
