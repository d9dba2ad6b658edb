/*
 * Completes the pending task with the service's reply: TaskUtil sets the result on a success
 * status or fails the task with an ApiException carrying that status.
 */
package app.appset;

import com.google.android.gms.appset.zzc;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AppSetIdCallbackListener extends AppSetIdCallbackStub {

  public final TaskCompletionSource taskSource;

  public AppSetIdCallbackListener(AppSetApiClient client, TaskCompletionSource taskSource) {
    this.taskSource = taskSource;
  }

  @Override
  public final void onResult(Status status, zzc info) {
    // A null info yields a null result rather than an AppSetIdInfo.
    TaskUtil.setResultOrApiException(status, info != null ? new AppSetIdInfo(info.zzb(), info.zza()) : null, taskSource);
  }
}
