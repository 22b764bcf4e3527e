package coroutines;

import java.util.List;

import coroutinecore.MainDispatcher;

/**
 * Supplies the main dispatcher; the loader keeps the factory with the highest getLoadPriority.
 */
public interface MainDispatcherFactory {
    MainDispatcher createDispatcher(List<? extends MainDispatcherFactory> list);

    int getLoadPriority();

    String hintOnError();
}
