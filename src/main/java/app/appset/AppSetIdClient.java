/*
 * One method, returning a Task that holds the app set id and its scope.
 */
package app.appset;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Task;

/** What AppSetIdProvider, the Play services client and the fallback all answer. */
public interface AppSetIdClient {
  Task<AppSetIdInfo> getAppSetIdInfo();
}
