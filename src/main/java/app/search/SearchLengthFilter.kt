/*
 * Forwards values of at most 30 characters to the delegate; null counts as empty and passes.
 */
package app.search

import kotlinx.coroutines.flow.FlowCollector

class SearchLengthFilter(private val delegate: FlowCollector<String?>): FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        if ((value ?: "").length <= 30) delegate.emit(value)
    }
}
