// Stand-in for androidx.databinding's runtime (not served here): the library's R, holding the view-tag key.
package androidx.databinding.library;

/** Resource ids of the data binding library. Only the tag key under which a root keeps its binding. */
public final class R {
  private R() {
  }

  public static final class id {
    private id() {
    }

    /**
     * Key for View.setTag(int, Object). The value only needs to look like an app resource id
     * (package byte 0x7f); type byte 0x7f is not used by aapt for real resources.
     */
    public static final int dataBinding = 0x7f7f0001;
  }
}
