package app.appset;

import android.os.IInterface;

import b8.f_2;

import com.google.android.gms.common.api.Status;

public interface AppSetIdCallback extends IInterface
{
    /**
     * info may be null; the listener then completes its task with a null result.
     */
    public abstract void onResult(Status status, f_2 info);
}
