/*
 * Two loading calls, next and previous, either of which may throw; the returned Object is not used
 * here.
 */
package chat.view;

public interface PageLoader {
    Object loadNext() throws Exception;

    Object loadPrevious() throws Exception;
}
