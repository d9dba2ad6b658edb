/*
 * Receives the status and result of an app set ID request from the service.
 */
package app.appset;

import android.os.IInterface;

import com.google.android.gms.appset.zzc;

import com.google.android.gms.common.api.Status;

public interface AppSetIdCallback extends IInterface
{
    public abstract void onResult(Status status, zzc info);
}
