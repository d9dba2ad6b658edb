/*
 * Base for the client-side proxy to the AppSet service binder: obtainRequestParcel starts a parcel
 * with the service's interface token, and transactOneway sends it to the remote binder, reads back
 * any exception the service reported and recycles both parcels.
 */
package app.appset;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class AppSetServiceBaseProxy implements IInterface {
  public AppSetServiceBaseProxy(IBinder remote, String descriptor) {
    this.remote = remote;
    this.descriptor = "com.google.android.gms.appset.internal.IAppSetService";
  }

  public final void transactOneway(int method, Parcel parcel) {
    try {
      Parcel reply = Parcel.obtain();
      try {
        // The transaction code is always 1.
        remote.transact(1, parcel, reply, 0);
        // readException rethrows here any exception the remote side wrote into the reply.
        reply.readException();
      } finally {
        // Both parcels are recycled even on failure, so callers must not touch the request parcel
        // after this call.
        parcel.recycle();
        reply.recycle();
      }
    } catch (Throwable throwable) {
      // Rethrows RemoteException and other checked throwables unchanged, so callers get them
      // without a throws clause.
      throw sneakyThrow(throwable);
    }
  }

  public final Parcel obtainRequestParcel() {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(descriptor);
    return parcel;
  }

  @Override
  public final IBinder asBinder() {
    return remote;
  }

  public final IBinder remote;

  public final String descriptor;

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
