/*
 * Supplies the fully qualified SearchTotalViewModel class name as a constant.
 */
package app.searchtotal;

public abstract class ViewModelClassNameProvider {
    public static String provide() {
        return "net.lanvetec.presentation.search.total.SearchTotalViewModel";
    }
}
