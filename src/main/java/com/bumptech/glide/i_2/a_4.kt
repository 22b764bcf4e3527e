package com.bumptech.glide.i_2

import app.db.ChannelCacheStore

/**
 * The chat SDK's local store: ready once its group channel table (channelDao) is set. Nothing sets
 * one here: local caching is off.
 */
object a_4 {
    lateinit var channelDao: ChannelCacheStore

    val isReady: Boolean
        get() = ::channelDao.isInitialized
}
