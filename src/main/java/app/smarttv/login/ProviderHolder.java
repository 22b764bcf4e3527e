/*
 * Holds the single ViewModelNameProvider that ViewModelNameProvider.create() hands out.
 */
package app.smarttv.login;

public abstract class ProviderHolder {
  public static final ViewModelNameProvider instance = new ViewModelNameProvider();
}
