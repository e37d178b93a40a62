package com.tnkfactory.ad;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the TNK ad SDK's session: the ad service is not rebuilt, so these calls show
 * nothing and send nothing.
 */
public final class TnkSession {
	/** Reports an action such as "__tnk_cpc__" to the ad service. */
	public static void a(Context context, String action) {
	}

	/** Shows the SDK's interstitial on activity. */
	public static void a(Activity activity) {
	}
}
