/*
 * Creates the single ViewModelClassNameFactory once, on class initialisation.
 */
package app.searchtotal;

public abstract class ViewModelClassNameHolder {
    public static final ViewModelClassNameFactory instance;

    static {
        ViewModelClassNameFactory viewModelClassNameFactory = new ViewModelClassNameFactory();
        instance = viewModelClassNameFactory;
    }
}
