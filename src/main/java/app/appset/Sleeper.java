/*
 * Lets the wait be swapped; AppSetIdFallback passes Thread::sleep.
 */
package app.appset;

/** Waits between timeout checks; TimeoutRunnable is handed one. */
public interface Sleeper {
  void sleep(long millis) throws InterruptedException;
}
