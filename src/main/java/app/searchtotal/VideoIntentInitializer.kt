/*
 * Puts a video's id and type on an intent as the "videoId" and "videoType" extras, and returns
 * that same intent.
 */
package app.searchtotal

import android.content.Intent

class VideoIntentInitializer(private val videoId: String, private val videoType: String): (Intent) -> Intent
{
    override fun invoke(intent: Intent) = intent
        .putExtra("videoId", videoId)
        .putExtra("videoType", videoType)
}
