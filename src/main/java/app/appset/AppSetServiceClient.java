/*
 * Describes the AppSet service connection for the GmsClient framework: the start action and
 * descriptor used to bind, the minimum APK version, the API features, and the dynamic-lookup and
 * telemetry flags. createServiceInterface wraps the bound binder in an AppSetServiceProxy, which
 * AppSetIdCall later casts the service to.
 */
package app.appset;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.appset.zze;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class AppSetServiceClient extends GmsClient {
  public AppSetServiceClient(Context context, Looper looper, ClientSettings clientSettings, ConnectionCallbacks callbacks, OnConnectionFailedListener connectionFailedListener) {
    super(context, looper, 300, clientSettings, callbacks, connectionFailedListener);
  }

  // Action that starts the AppSet service.
  @Override
  public final String getStartServiceAction() {
    return "com.google.android.gms.appset.service.START";
  }

  // Interface descriptor of the AppSet service.
  @Override
  public final String getServiceDescriptor() {
    return "com.google.android.gms.appset.internal.IAppSetService";
  }

  @Override
  public final IInterface createServiceInterface(IBinder binder) {
    IInterface service = null;
    // A null binder yields a null service; an existing local AppSetServiceProxy is reused, and any
    // other binder is wrapped in a new proxy.
    if (binder != null) {
      IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
      service = iInterface instanceof AppSetServiceProxy ? iInterface : new AppSetServiceProxy(binder);
    }

    return service;
  }

  @Override
  public final int getMinApkVersion() {
    // Matches the version AppSetApiClient checks before issuing any call.
    return 212800000;
  }

  @Override
  public final Feature[] getApiFeatures() {
    return zze.zzb;
  }

  @Override
  public final boolean getUseDynamicLookup() {
    return true;
  }

  @Override
  public final boolean usesClientTelemetry() {
    return true;
  }

}
