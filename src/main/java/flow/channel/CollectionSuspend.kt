package flow.channel

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consume

/**
 * The element at index in arrival order, or null when the channel closes first or index is
 * negative; the channel is cancelled afterwards (ElementAtOrNullContinuation resumes it).
 */
suspend fun <E> ReceiveChannel<E>.elementAtOrNull(index: Int): E? =
	consume {
		if (index < 0) return null
		var count = 0
		for (element in this) {
			if (index == count++) return element
		}
		return null
	}
