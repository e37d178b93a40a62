package kr.co.quavalin;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.a.a.b.g_2;

public class UILApplication extends Application {

	/**
	 * Configures the shared g_2 loader once per process. It runs from Application.onCreate so it
	 * is ready before any screen uses the loader; errors are only printed.
	 */
	public static void initImageLoader(Context context) {
		try {
			// Configure the shared image loader
			com.a.a.b.h config = new com.a.a.b.j(
					context)
					.a(3).a()
					.a(new com.a.a.a.a.b.c()).a(com.a.a.b.a.h.LIFO).b();
			g_2.a().a(config);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	@Override
	public void onCreate() {
		super.onCreate();
		initImageLoader(getApplicationContext());
	}

}
