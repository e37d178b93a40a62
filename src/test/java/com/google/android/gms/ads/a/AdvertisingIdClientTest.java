/*
 * Tests a.a against a service binding faked with Robolectric. Setup installs the
 * com.google.android.gms package and maps the identifier action's package-qualified intent to a
 * binder that holds a fixed id and a true flag. Each test then installs or leaves out
 * com.android.vending, or makes the action unbindable. Calls run on a worker thread while the test
 * thread idles the main looper, because Robolectric delivers the service connection there. A
 * direct call on the main thread is expected to throw IllegalStateException.
 */
package com.google.android.gms.ads.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.google.android.gms.ads.identifier.IdentifierServiceBinder;
import com.google.android.gms.common.e;

import kr.co.quavalin.AppFixture;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

@RunWith(RobolectricTestRunner.class)
public class AdvertisingIdClientTest {
	/**
	 * The fake binding answers only an intent with this action and the gms package, so both must
	 * match what the code binds with, or the bind finds no service.
	 */
	private static final String ACTION = "com.google.android.gms.ads.identifier.service.START";
	private Application app;

	private void install(String packageName) {
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		shadowOf(app.getPackageManager()).installPackage(info);
	}

	@Before
	public void bindIdentifierService() {
		app = RuntimeEnvironment.getApplication();
		install("com.google.android.gms");
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
				new Intent(ACTION).setPackage("com.google.android.gms"),
				new ComponentName("com.google.android.gms", "AdvertisingIdService"),
				new IdentifierServiceBinder("38400000-8cf0-11bd-b23e-10b96e40000d", true));
	}

	/** Asks for the id on another thread while the main looper delivers the binding. */
	private b idOffMainThread() throws Exception {
		// The call runs on its own thread, because on the test thread, which is the main looper's,
		// it is expected to be refused.
		FutureTask<b> task = new FutureTask<b>(() -> a.a(app));
		new Thread(task).start();
		// The connection callback is posted to the main looper, so the worker gets its binder only
		// while this loop keeps idling it.
		AppFixture.idleUntil(task::isDone);
		try {
			return task.get();
		} catch (ExecutionException ex) {
			// The ExecutionException is unwrapped so tests can catch the call's own IOException or
			// e directly.
			throw (Exception) ex.getCause();
		}
	}

	@Test
	public void returnsTheServicesIdAndFlagAndUnbinds() throws Exception {
		install("com.android.vending");
		b info = idOffMainThread();
		assertEquals("38400000-8cf0-11bd-b23e-10b96e40000d", info.getId());
		assertTrue(info.isLimitAdTrackingEnabled());
		// One unbound connection shows the binding was released after the id was read.
		assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
	}

	@Test
	public void missingPlayStoreIsCodeNine() throws Exception {
		try {
			idOffMainThread();
			fail();
		} catch (e ex) {
			assertEquals(9, ex.errorCode);
		}
		// After the failure, no connection may be left bound.
		assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
	}

	@Test
	public void refusedBindIsConnectionFailure() throws Exception {
		install("com.android.vending");
		// Makes bindService return false for this action, even though the service is registered.
		shadowOf(app).declareActionUnbindable(ACTION);
		try {
			idOffMainThread();
			fail();
		} catch (IOException ex) {
			assertEquals("Connection failure", ex.getMessage());
		}
	}

	@Test(expected = IllegalStateException.class)
	public void mainThreadIsRefused() throws Exception {
		install("com.android.vending");
		a.a(app);
	}
}
