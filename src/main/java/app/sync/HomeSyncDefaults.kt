/*
 * Extension wrappers on AdRepository that give every fetch parameter except pageSize a null
 * default, so callers can name only what they need, then pass all arguments unchanged to
 * fetchAdInfo or fetchAdInfoFlow.
 */
package app.sync

suspend fun AdRepository.fetchSyncHomeDAInfo(
    limit: Int? = null,
    key: String? = null,
    count: Int? = null,
    timestamp: Long? = null,
    tag: String? = null,
    type: String? = null,
    pageSize: Int,
    query: String? = null,
    category: String? = null,
    section: String? = null,
): MoviesList? {
    return fetchAdInfo(
        limit,
        key,
        count,
        timestamp,
        tag,
        type,
        pageSize,
        query,
        category,
        section
    )
}

/**
 * Arguments go positionally, so their order must match fetchAdInfoFlow's parameter order.
 */
suspend fun AdRepository.fetchSyncHomeDAInfoFlow(
    limit: Int? = null,
    key: String? = null,
    count: Int? = null,
    timestamp: Long? = null,
    tag: String? = null,
    type: String? = null,
    pageSize: Int,
    query: String? = null,
    category: String? = null,
    section: String? = null,
) = fetchAdInfoFlow(
    limit,
    key,
    count,
    timestamp,
    tag,
    type,
    pageSize,
    query,
    category,
    section
)
