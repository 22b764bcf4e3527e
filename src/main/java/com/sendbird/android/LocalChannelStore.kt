package com.sendbird.android

import app.db.ChannelCacheStore

/**
 * The chat SDK's local store: ready once its group channel table (channelDao) is set. Nothing sets
 * one here: local caching is off.
 */
object LocalChannelStore {
    lateinit var channelDao: ChannelCacheStore

    val isReady: Boolean
        get() = ::channelDao.isInitialized
}
