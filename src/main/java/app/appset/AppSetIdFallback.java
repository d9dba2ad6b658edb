/*
 * Serves an app-scoped id from its own preferences file. Each getAppSetIdInfo call first runs
 * TimeoutRunnable on this object. It then returns the stored id, or creates a new UUID, stores it
 * with an expiry TIMEOUT_MILLIS from now, and returns that.
 */
package app.appset;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * The app-scoped id used where Play services cannot answer: kept in preferences until its timeout,
 * then replaced by a new one.
 */
public final class AppSetIdFallback implements AppSetIdClient {
  /**
   * 13 × 30 days is 390 days, or 33,696,000,000 ms. The 13L keeps the product in long, since it
   * exceeds int range.
   */
  public static final long TIMEOUT_MILLIS = 13L * 30 * 24 * 60 * 60 * 1000;
  static final String KEY_ID = "app_set_id";
  static final String KEY_TIMEOUT = "app_set_id_timeout";

  public final SharedPreferences prefs;
  public final Runnable listener;

  private AppSetIdFallback(Context context) {
    prefs = context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    // On timeout the stored id is dropped, so the next call makes a new one.
    listener = () -> prefs.edit().remove(KEY_ID).remove(KEY_TIMEOUT).commit();
  }

  public static AppSetIdClient create(Context context) {
    return new AppSetIdFallback(context.getApplicationContext());
  }

  @Override
  public synchronized Task<AppSetIdInfo> getAppSetIdInfo() {
    new TimeoutRunnable(this, Thread::sleep).run();
    String id = prefs.getString(KEY_ID, null);
    if (id == null) {
      id = UUID.randomUUID().toString();
      // commit() writes synchronously, so the id and its expiry are stored before the call
      // returns.
      prefs.edit().putString(KEY_ID, id)
          .putLong(KEY_TIMEOUT, DefaultClock.getInstance().currentTimeMillis() + TIMEOUT_MILLIS).commit();
    }
    // The returned Task is already complete.
    return Tasks.forResult(new AppSetIdInfo(id, AppSetIdInfo.SCOPE_APP));
  }

  /** The time the stored id expires, or -1 when none is stored. */
  public long getTimeoutMillis() {
    return prefs.getLong(KEY_TIMEOUT, -1L);
  }

  public static Runnable getListener(AppSetIdFallback fallback) {
    return fallback.listener;
  }

  public static void notifyTimeout(Runnable listener) {
    listener.run();
  }
}
