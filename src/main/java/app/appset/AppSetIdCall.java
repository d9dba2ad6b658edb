/*
 * Performs the remote step of an app set ID read: on the connected service client it sends a fetch
 * request, together with a listener that completes the task source the GoogleApi framework
 * supplies.
 */
package app.appset;

import com.google.android.gms.appset.zza;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AppSetIdCall
        implements RemoteCall
{

    public final AppSetApiClient client;

    public AppSetIdCall(AppSetApiClient client)
    {
        this.client = client;
    }

    @Override
    public final void accept(Object serviceClientObject, Object taskSourceObject) throws android.os.RemoteException
    {
        // The framework passes the client built by AppSetClientFactory and the source of the task
        // returned by doRead.
        AppSetServiceClient apiClient = (AppSetServiceClient) serviceClientObject;
        TaskCompletionSource taskSource = (TaskCompletionSource) taskSourceObject;
        ((AppSetServiceProxy)apiClient.getService()).fetchAppSetId(new zza(null, null), new AppSetIdCallbackListener(this.client, taskSource));

    }
}
