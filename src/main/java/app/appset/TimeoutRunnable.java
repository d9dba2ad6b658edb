/*
 * Fires the fallback's timeout notification when it runs after the fallback's stored deadline; a
 * stored value of -1 skips the check.
 */
package app.appset;

public final class TimeoutRunnable implements Runnable {

  public final AppSetIdFallback fallback;

  public TimeoutRunnable(AppSetIdFallback fallback, Sleeper sleeper) {
    this.fallback = fallback;
  }

  @Override
  public final void run() {
    long timeoutMillis = fallback.getTimeoutMillis();
    // Notifies once the clock has passed the stored time.
    if (timeoutMillis != -1L && com.google.android.gms.common.util.DefaultClock.getInstance().currentTimeMillis() > timeoutMillis) {
      AppSetIdFallback.notifyTimeout(AppSetIdFallback.getListener(fallback));
    }
  }

}
