package com.google.android.gms.common;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Stand-in for Play services' blocking service connection: a() waits for the IBinder that
 * onServiceConnected hands over.
 */
public class i implements ServiceConnection {
	private final BlockingQueue<IBinder> binders = new LinkedBlockingQueue<IBinder>();

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		binders.add(service);
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
	}

	/**
	 * Unlike Play services, this allows repeated and main-thread calls.
	 */
	public IBinder a() throws InterruptedException {
		return binders.take();
	}
}
