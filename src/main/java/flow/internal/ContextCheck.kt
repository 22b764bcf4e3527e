@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package flow.internal

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.transitiveCoroutineParent
import kotlin.coroutines.CoroutineContext

/**
 * Fold step over the emission context: counts the elements that match the collector's
 * context and fails when the emitting job is not a descendant of the collecting job.
 */
internal class ContextCheck(private val safeCollector: SafeCollector<*>) :
    (Int, CoroutineContext.Element) -> Int {
    override fun invoke(count: Int, element: CoroutineContext.Element): Int {
        val key = element.key
        val collectElement = safeCollector.collectContext[key]
        // A non-Job element that is not the collector's own pushes the count far negative, so it
        // never matches the expected size.
        if (key !== Job) return if (element !== collectElement) Int.MIN_VALUE else count + 1
        val parent = collectElement as Job?
        val job = element as Job
        val result = job.transitiveCoroutineParent(parent)

        // The nearest coroutine parent of the emitting job must be the collecting job itself.
        if (result !== parent)
            return throw IllegalStateException(
                "Flow invariant is violated:\n" +
                    "\t\tEmission from another coroutine is detected.\n" +
                    "\t\tChild of $result, expected child of $parent.\n" +
                    "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                    "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
            )
        // When neither context has a Job, the Job key adds nothing to the count.
        return if (parent == null) count else count + 1
    }
}
