// Stand-in for androidx.databinding's runtime (not served here): the obfuscated name of DataBindingUtil.
package androidx.databinding;

/** Obfuscated alias of {@link DataBindingUtil}; callers only ask it for the default component. */
public final class h_2 {
  private h_2() {
  }

  public static DataBindingComponent getDefaultComponent() {
    return DataBindingUtil.getDefaultComponent();
  }
}
