/*
 * Binds to a Google Play services component through an explicit intent, reads two values from its
 * remote interface and returns them wrapped in a new b. The private helper first requires the
 * com.android.vending package and a g.b check, then binds, turning a failed bind into IOException.
 * The public method turns remote and interruption failures into IOException as well.
 */
package com.google.android.gms.ads.a;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.e;
import com.google.android.gms.common.f;
import com.google.android.gms.common.g;
import com.google.android.gms.common.i;
import com.google.android.gms.internal.gw;
import com.google.android.gms.internal.is;
import com.google.android.gms.internal.it;

import java.io.IOException;

public final class a {
  public static b a(final Context context) throws IOException, e, f {
    gw.b("Calling this from your main thread can lead to deadlock");
    final i connection = b(context);
    try {
      final is service = it.a(connection.a());
      return new b(service.a(), service.a(true));
    } catch (RemoteException e ) {
      Log.i("AdvertisingIdClient", "GMS remote exception ", e);
      throw new IOException("Remote exception");
    } catch (InterruptedException e ) {
      throw new IOException("Interrupted exception");
    } finally {
      // Runs after success and after every exception past the bind, so the connection is always
      // released; b only returns after a successful bind, so each unbind has a matching bind.
      context.unbindService(connection);
    }
  }
  
  private static i b(Context context) throws e, f, IOException {
    try {
      context.getPackageManager().getPackageInfo("com.android.vending", 0);
    } catch (PackageManager.NameNotFoundException e ) {
      throw new e(9);
    }
    
    try {
      g.b(context);
    } catch (e e ) {
      throw new IOException(e);
    }
    final i connection = new i();
    final Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
    intent.setPackage("com.google.android.gms");
    
    // A false return means nothing was bound, so the caller gets an IOException instead of a
    // connection it would have to unbind.
    if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
      return connection;
    }
    
    throw new IOException("Connection failure");
  }
}
