package app.appset;

import android.content.Context;

import app.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** A wrapper around the AppSet service client and the fallback. */
public final class AppSetIdProvider implements AppSetIdClient {

  public final AppSetIdClient primary;
  public final AppSetIdClient fallback;

  public AppSetIdProvider(Context context) {
    GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
    this.primary = new AppSetApiClient(context, apiAvailability);
    // The fallback is created here, even when the primary always succeeds.
    this.fallback = AppSetIdFallback.create(context);
  }

  @Override
  public final Task<AppSetIdInfo> getAppSetIdInfo() {
    // The AppSet service is tried first. Only some ApiException status codes switch to the
    // fallback.
    return primary
        .getAppSetIdInfo()
        .continueWithTask(
            task -> {
              // Successful or cancelled tasks pass through unchanged, as do failures that are not
              // ApiException.
              if (task.isSuccessful() || task.isCanceled()) {
                return task;
              }
              Exception e = task.getException();
              if (!(e instanceof ApiException)) {
                return task;
              }
              ApiException apiException = (ApiException) e;
              int status = apiException.getStatusCode();
              // These status codes fall back to the secondary provider.
              if (status == 43001
                  || status == 43002
                  || status == 43003
                  || status == CommonStatusCodes.API_NOT_CONNECTED) {
                return this.fallback.getAppSetIdInfo();
              } else if (status == 43000) {
                // Statuses 43000 and TIMEOUT become plain Exceptions with a message, so callers no
                // longer see the status code.
                Exception newException =
                    new Exception(
                        "Failed to get app set ID due to an internal error. Please try again"
                            + " later.");
                return Tasks.forException(newException);
              } else if (status == CommonStatusCodes.TIMEOUT) {
                Exception newException =
                    new Exception(
                        "The operation to get app set ID timed out. Please try again later.");
                return Tasks.forException(newException);
              }
              // Any other status is passed through as the original ApiException.
              return task;
            });
  }

}
