/*
 * Contract for factories that build the main coroutine dispatcher, ranked by load priority, with
 * an error hint.
 */
package coroutines;

import java.util.List;

import kotlinx.coroutines.MainCoroutineDispatcher;

public interface MainDispatcherFactory {
    MainCoroutineDispatcher createDispatcher(List<? extends MainDispatcherFactory> list);

    int getLoadPriority();

    String hintOnError();
}
