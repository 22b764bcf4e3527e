/*
 * Merges collections into insertion-ordered sets and collects member scopes that are neither null
 * nor empty.
 */
package util.scopes

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.utils.SmartList

fun <T> concat(collection1: Collection<T>?, collection: Collection<T>): Collection<T>?
{
    // An empty second collection returns the first unchanged, even null; a null first returns the
    // second as is.
    if (collection.isEmpty())
    {
        return collection1
    } else if (collection1 == null)
    {
        return collection
    } else if (collection1 is LinkedHashSet)
    {
        // A LinkedHashSet first argument is changed in place and returned.
        collection1.addAll(collection)
        return collection1
    } else
    {
        // Otherwise a new set drops duplicates and keeps order: [a, b] and [b, c] give [a, b, c].
        return LinkedHashSet<T>(collection1).apply {
            addAll(collection)
        }
    }
}

fun listOfNonEmptyScopes(scopes: Iterable<MemberScope?>): SmartList<MemberScope> {
    val result = SmartList<MemberScope>()
    for (scope in scopes)
    {
        // Null scopes and the shared Empty instance, compared by identity, are skipped.
        if (scope != null && scope !== MemberScope.Empty.INSTANCE) result.add(scope)
    }
    return result
}
