/*
 * Creates the AppSetServiceClient connection that GoogleApi requests through
 * AppSetApiClient.CLIENT_BUILDER, passing on the context, looper, settings and connection
 * callbacks.
 */
package app.appset;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public final class AppSetClientFactory extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
        // The options must be NoOptions, matching the API's declared type; any other type throws
        // ClassCastException.
        Api.ApiOptions.NoOptions noOptions = (Api.ApiOptions.NoOptions) apiOptions;
        return new AppSetServiceClient(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
    }

}
