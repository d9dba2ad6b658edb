/*
 * Requests the app set ID from the Play services AppSet service through the GoogleApi task
 * machinery. The static CLIENT_KEY, CLIENT_BUILDER and API tie this client to AppSetClientFactory,
 * which builds the AppSetServiceClient connection. getAppSetIdInfo checks Play services
 * availability at a minimum version, then issues a read call whose remote work AppSetIdCall
 * performs; if the check fails, it returns an already-failed task instead.
 */
package app.appset;

import android.content.Context;

import com.google.android.gms.appset.zze;

import app.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class AppSetApiClient extends GoogleApi<Api.ApiOptions.NoOptions> implements AppSetIdClient {
  public static final Api.ClientKey<AppSetServiceClient> CLIENT_KEY = new Api.ClientKey<>();
  public static final Api.AbstractClientBuilder<AppSetServiceClient, Api.ApiOptions.NoOptions> CLIENT_BUILDER = new AppSetClientFactory();
  /**
   * The API pairs the name AppSet.API with the factory and key above, and the constructor passes
   * it to GoogleApi with no options and default settings.
   */
  public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("AppSet.API", CLIENT_BUILDER, CLIENT_KEY);

  public final Context context;
  public final GoogleApiAvailability apiAvailability;

  public AppSetApiClient(Context context, GoogleApiAvailability apiAvailability) {
    super(context, API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    this.context = context;
    this.apiAvailability = apiAvailability;
  }

  @Override
  public final Task<AppSetIdInfo> getAppSetIdInfo() {
    // SUCCESS means Play services at the required version is present. Otherwise the task fails at
    // once with API_NOT_CONNECTED, which AppSetIdProvider sends to the fallback.
    if (apiAvailability.isGooglePlayServicesAvailable(context, 212800000) == ConnectionResult.SUCCESS) {
      TaskApiCall apiCall =
          TaskApiCall.builder()
              .setFeatures(zze.zza)
              .run(new AppSetIdCall(this))
              .setAutoResolveMissingFeatures(false)
              .setMethodKey(27601)
              .build();
      // doRead runs the call once the client is connected and returns the task that
      // AppSetIdCallbackListener later completes.
      return doRead(apiCall);
    }
    return Tasks.forException(
        new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
  }
}
