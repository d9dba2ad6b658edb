package app.appset;

import b8.d_2;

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
    public final void accept(Object serviceClientObject, Object taskSourceObject)
    {
        AppSetApiClient client = this.client;
        AppSetServiceClient apiClient = (AppSetServiceClient) serviceClientObject;
        TaskCompletionSource taskSource = (TaskCompletionSource) taskSourceObject;
        ((AppSetServiceProxy)apiClient.getService()).fetchAppSetId(new d_2(null, null), new AppSetIdCallbackListener(client, taskSource));

    }
}
