package com.google.android.gms.common;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for Play services' availability check.
 */
public final class g {
	public static final String PACKAGE = "com.google.android.gms";

	/** Throws e with code 1 unless the Play services package is installed. */
	public static void b(Context context) throws e {
		try {
			// Only presence is checked; Play services also checks version and signature.
			context.getPackageManager().getPackageInfo(PACKAGE, 0);
		} catch (PackageManager.NameNotFoundException ex) {
			throw new e(1);
		}
	}
}
