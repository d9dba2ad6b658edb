/*
 * Local Binder side of the callback interface: it registers itself under the callback descriptor,
 * checks the interface token on incoming calls and hands each call to dispatchTransaction, which
 * subclasses override.
 */
package app.appset;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AppSetIdCallbackBinder extends Binder implements IInterface {
  public AppSetIdCallbackBinder(String descriptor) {
    // attachInterface lets queryLocalInterface with this descriptor return this object inside the
    // same process.
    attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
  }

  @Override
  public final IBinder asBinder() {
    return this;
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Codes above LAST_CALL_TRANSACTION are Binder system transactions, handled by Binder. All
    // others must carry the interface token, or enforceInterface throws.
    if (code > IBinder.LAST_CALL_TRANSACTION) {
      if (super.onTransact(code, data, reply, flags)) {
        return true;
      }
    } else {
      data.enforceInterface(getInterfaceDescriptor());
    }

    // System transactions that Binder left unhandled also reach dispatchTransaction.
    return dispatchTransaction(code, data, reply, flags);
  }

  public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    throw null;
  }
}
