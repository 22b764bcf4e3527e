package app.platform;

/** Cached access to {@code Build.VERSION.SDK_INT}, read reflectively. */
public final class SdkVersion {

  /** Singleton instance. */
  public static final SdkVersion INSTANCE = new SdkVersion();

  /** The device SDK, or {@code null} if unavailable or not positive. */
  public static final Integer sdkVersion;

  static {
    Integer version = null;
    try {
      // Reflection keeps the class loadable off Android. Any failure, caught as Throwable, leaves
      // the version null.
      Object versionObj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
      if (versionObj instanceof Integer) {
        version = (Integer) versionObj;
      }
    } catch (Throwable e) {
      // Not running on Android.
    }
    // Zero or negative is treated as unavailable.
    sdkVersion =
        version == null || version.intValue() <= 0 ? null : version;
  }
}
