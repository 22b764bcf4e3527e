package flow.internal

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

private object UninitializedMarker

/**
 * Collects all [flows] concurrently and calls [transform] with the latest values
 * once every flow has emitted at least once. When [valuesSupplier] returns an array,
 * the latest values are copied into it and that array is passed to [transform].
 */
internal suspend fun <T, R> FlowCollector<R>.combineInternal(
    flows: Array<out Flow<T>>,
    valuesSupplier: () -> Array<T>?,
    transform: suspend FlowCollector<R>.(Array<T>) -> Unit
) {
    val size = flows.size
    // With no flows, nothing is collected and transform is never called.
    if (size == 0) return
    @Suppress("UNCHECKED_CAST")
    val latestValues = arrayOfNulls<Any?>(size) as Array<T>
    @Suppress("UNCHECKED_CAST")
    (latestValues as Array<Any?>).fill(UninitializedMarker)
    coroutineScope {
        val channel = Channel<IndexedValue<T>>(size)
        val producingCount = AtomicInteger(size)
        for (index in flows.indices) {
            launch {
                // Sends each value tagged with its flow's index; the last producer to finish closes the channel
                try {
                    flows[index].collect { value -> channel.send(IndexedValue(index, value)) }
                } finally {
                    // The channel closes only after the last producer ends, so receiving stops
                    // only once every flow has completed.
                    if (producingCount.decrementAndGet() == 0) channel.close()
                }
            }
        }
        var unreceived = size
        val received = ByteArray(size)
        var resendingInversion: Byte = 0
        while (true) {
            // Values of one round are marked with this byte; a second value from the same flow ends the round
            resendingInversion = resendingInversion.inc()
            var value = channel.receiveCatching().getOrNull() ?: break
            while (true) {
                val previousValue = latestValues[value.index]
                latestValues[value.index] = value.value
                if (previousValue === UninitializedMarker) {
                    unreceived--
                }
                if (received[value.index] != resendingInversion) {
                    received[value.index] = resendingInversion
                    // Received distinct value
                    value = channel.tryReceive().getOrNull() ?: break
                } else break
            }
            // No transform until every flow has emitted at least once.
            if (unreceived != 0) continue
            val results = valuesSupplier()
            if (results != null) {
                // Transform receives a copy, so later updates to latestValues do not change the
                // supplied array.
                latestValues.copyInto(results)
                transform(results)
            } else transform(latestValues)
        }
    }
}
