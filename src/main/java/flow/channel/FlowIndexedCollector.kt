/*
 * Pairs each received value with a zero-based running index and sends it on until this channel
 * closes.
 */
package flow.channel

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel

internal suspend fun <T> ReceiveChannel<T>.indexTo(destination: SendChannel<IndexedValue<T>>) {
	var index = 0
	for (value in this) {
		destination.send(IndexedValue(index++, value))
	}
}
