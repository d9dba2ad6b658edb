/*
 * Writes an app set ID request and then its callback listener into a parcel and sends it to the
 * service through transactOneway.
 */
package app.appset;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.appset.zza;

public final class AppSetServiceProxy extends AppSetServiceBaseProxy {
  public AppSetServiceProxy(IBinder remote) {
    super(remote, "com.google.android.gms.appset.internal.IAppSetService");
  }

  public final void fetchAppSetId(zza request, AppSetIdCallback listener) {
    Parcel parcel = obtainRequestParcel();
    ParcelHelper.writeParcelable(parcel, request);
    ParcelHelper.writeStrongInterface(parcel, listener);
    transactOneway(1, parcel);
  }
}
