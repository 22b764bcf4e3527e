/*
 * Picks and creates the main coroutine dispatcher once, when the class loads. It loads every
 * MainDispatcherFactory service, keeps the one with the highest load priority, and asks it to
 * build the dispatcher, passing the full list. If no factory is found, or creation returns null,
 * class initialization fails through throwMissingMainDispatcherException. The resulting dispatcher
 * is kept in a static field.
 */
package coroutines;

import java.util.Iterator;
import java.util.List;

import kotlin.KotlinNothingValueException;

import app.network.CommonUtils;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherFactory;
import kotlinx.coroutines.internal.MainDispatchersKt;
import kotlinx.coroutines.internal.SystemPropsKt;

public final class MainDispatcherLoader {
    public static final MainDispatcherLoader INSTANCE = new MainDispatcherLoader();
    public static final MainCoroutineDispatcher dispatcher;

    static {
        SystemPropsKt.systemProp("kotlinx.coroutines.fast.service.loader", true);
        MainCoroutineDispatcher mainDispatcher;
        // The services are collected into a list so they can be both scanned here and handed to
        // the chosen factory.
        List list2 = SequencesKt.toList(SequencesKt.asSequence(CommonUtils.loadServices()));
        Iterator iterator = ((Iterable) list2).iterator();
        Object selected;
        if (!iterator.hasNext()) {
            selected = null;
        } else {
            selected = iterator.next();
            if (iterator.hasNext()) {
                int loadPriority = ((MainDispatcherFactory) selected).getLoadPriority();
                do {
                    Object next2 = iterator.next();
                    int loadPriority2 = ((MainDispatcherFactory) next2).getLoadPriority();
                    // The comparison is strict, so on a tie the earlier factory wins; priorities
                    // 100, 200, 200 pick the second one.
                    if (loadPriority < loadPriority2) {
                        selected = next2;
                        loadPriority = loadPriority2;
                    }
                } while (iterator.hasNext());
            }
        }
        MainDispatcherFactory factory = (MainDispatcherFactory) selected;
        // A missing factory and a null dispatcher both end in the same exception.
        if (factory == null || (mainDispatcher = MainDispatchersKt.tryCreateDispatcher(factory, list2)) == null) {
            MainDispatchersKt.throwMissingMainDispatcherException();
            // throwMissingMainDispatcherException does not return; the explicit throw makes every
            // path that completes assign dispatcher.
            throw new KotlinNothingValueException();
        }
        dispatcher = mainDispatcher;
    }
}
