package logging;

import timber.log.Timber;

/**
 * The app's logging facade, written on Timber. The code names it Logger2, Logger, DebugLogger and
 * ErrorLogger under several packages; all of those callers use this one class. Messages go to
 * Timber.d/i/v, throwables to Timber.w/e; with no tree planted nothing is written.
 */
public final class Logger2 {
  private Logger2() {}

  public static void log(String message, Object... args) {
    Timber.d(message, args);
  }

  public static void logD(String message) {
    Timber.d(message);
  }

  public static void debug(String message) {
    Timber.d(message);
  }

  public static void d(String message) {
    Timber.d(message);
  }

  public static void d(String tag, String message) {
    Timber.tag(tag).d(message);
  }

  public static void info(String message) {
    Timber.i(message);
  }

  public static void v(String message) {
    Timber.v(message);
  }

  public static void warn(Throwable t) {
    Timber.w(t);
  }

  public static void e(Throwable t) {
    Timber.e(t);
  }

  public static void error(Throwable t) {
    Timber.e(t);
  }

  public static void exception(Throwable t) {
    Timber.e(t);
  }

  public static void logError(Throwable t) {
    Timber.e(t);
  }

  public static void logNonFatal(Throwable t) {
    Timber.e(t);
  }
}
