/*
 * Supplies the fixed fully qualified class-name string that ViewModelNameProvider returns.
 */
package app.smarttv.login;

public abstract class ViewModelNameSource {
    public static String provide() {
        return "net.lanvetec.presentation.stv.SmartTvLoginViewModel";
    }
}
