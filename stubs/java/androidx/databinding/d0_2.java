// Stand-in for androidx.databinding's runtime (not served here): the obfuscated name of ViewDataBinding.IncludedLayouts.
package androidx.databinding;

/** Obfuscated alias of {@link ViewDataBinding.IncludedLayouts}. */
public class d0_2 extends ViewDataBinding.IncludedLayouts {
  public d0_2(int bindingCount) {
    super(bindingCount);
  }
}
