package flow.channel

import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ClosedReceiveChannelException

// Throws instead of returning when the channel has no more elements.
suspend fun <E> ChannelIterator<E>.next(): E {
	// hasNext suspends until an element arrives or the channel closes, so the exception means
	// closed, not merely empty.
	if (!hasNext()) throw ClosedReceiveChannelException("Channel was closed")
	return next()
}
