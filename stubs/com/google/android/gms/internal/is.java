package com.google.android.gms.internal;

import android.os.RemoteException;

/**
 * Stand-in for Play services' advertising-identifier service interface.
 */
public interface is {
	/** The advertising id. */
	String a() throws RemoteException;

	/** Whether limit ad tracking is on. */
	boolean a(boolean defaultValue) throws RemoteException;
}
