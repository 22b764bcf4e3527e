/*
 * Injection entry point that the fragment component implements for SmartTvLoginFragment.
 */
package app.smarttv.ui;

public interface SmartTvCodeInputFragmentInjector {
  void injectSmartTvCodeInputFragment(SmartTvLoginFragment unsafeCastedFragment);
}
