/*
 * Unpacks incoming callback transactions: code 1 reads a Status and then a zzc and passes them to
 * onResult; any other code returns false.
 */
package app.appset;

import android.os.Parcel;

import com.google.android.gms.appset.zzc;

import com.google.android.gms.common.api.Status;

public abstract class AppSetIdCallbackStub extends AppSetIdCallbackBinder implements AppSetIdCallback
{
    public AppSetIdCallbackStub() {
      super("com.google.android.gms.appset.internal.IAppSetIdCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
    {
        switch (code) {
          case 1:
            // The reads follow the order in which the service writes the two values.
            onResult(ParcelHelper.readParcelable(data, Status.CREATOR), ParcelHelper.readParcelable(data, zzc.CREATOR));
            return true;
          default:
            return false;
        }
    }
}
