package com.google.android.gms.ads.identifier;

import android.os.Binder;

import com.google.android.gms.internal.is;

/**
 * Stand-in for Play services' advertising-identifier service (a host's, not this app's): the
 * binder that answers "com.google.android.gms.ads.identifier.service.START" with its id and flag.
 */
public class IdentifierServiceBinder extends Binder implements is {
	private final String id;
	private final boolean limitAdTracking;

	public IdentifierServiceBinder(String id, boolean limitAdTracking) {
		this.id = id;
		this.limitAdTracking = limitAdTracking;
	}

	@Override
	public String a() {
		return id;
	}

	@Override
	public boolean a(boolean defaultValue) {
		return limitAdTracking;
	}
}
