/*
 * Sends each value that matches predicate to destination in order, until this channel closes.
 */
package flow.channel

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel

internal suspend fun <T> ReceiveChannel<T>.filterTo(destination: SendChannel<T>, predicate: suspend (T) -> Boolean) {
	for (value in this) {
		if (predicate(value)) destination.send(value)
	}
}
