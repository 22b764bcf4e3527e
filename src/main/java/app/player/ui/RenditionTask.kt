/*
 * Reads an HLS master playlist in the background and turns its stream variants into the player
 * activity's quality menu. Each #EXT-X-STREAM-INF line yields a height and a bandwidth. The
 * heights 360, 540, 720 and 1080 are kept once each, sorted highest first and labeled. The entry
 * to select is then chosen from the first login scope and the content type. Afterwards
 * onPostExecute calls setBitrate on the UI thread, whether or not parsing succeeded.
 */
package app.player.ui

import android.os.AsyncTask
import app.billing.Logger
import app.network.ResponseHelpers
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedReader
import java.io.FileNotFoundException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import kr.co.lanvetec.app.ApplicationActivity
import kr.co.lanvetec.app.player.activity.PlayerActivity

class RenditionTask(val activity: PlayerActivity) :
    AsyncTask<String, Void, Boolean>() {

    companion object {
        /**
         * Stored in qualityBitrates as the value of the Auto entry, alongside the Auto label.
         */
        const val AUTO_INDEX = 0
    }

    /**
     * Only params[0], the playlist url, is read, and null is always returned.
     */
    protected override fun doInBackground(vararg params: String): Boolean? {
        var connection: HttpURLConnection? = null
        ResponseHelpers.logValue("setRenditions === url : ", params[0])
        var url: URL? = null
        try {
            url = URL(params[0])
        } catch (e: MalformedURLException) {
            // A malformed url leaves url null, so url!! below throws, and the general handler logs
            // it before any list is cleared.
            e.printStackTrace()
        }
        try {
            connection = FirebasePerfUrlConnection.instrument(url!!.openConnection()) as HttpURLConnection
            connection.doInput = true
            connection.connect()
            val bufferedReader = BufferedReader(
                InputStreamReader(
                    connection.inputStream,
                    "UTF-8"
                )
            )
            // The lists are cleared only after the connection and its stream open, so a failed
            // connect keeps the previous qualities.
            activity.qualityLabels!!.clear()
            activity.qualityBitrates.clear()
            activity.bandwidthList = ArrayList()
            while (true) {
                val readLine = bufferedReader.readLine() ?: break
                if (readLine.contains("#EXT-X-STREAM-INF")) {
                    var bitrate = 0
                    // Attributes are split on commas, then each piece on '='. bitrate restarts at
                    // 0 on every line, so a RESOLUTION that comes before any BANDWIDTH key pairs
                    // with 0.
                    for (str in readLine.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()) {
                        val strArr =
                            str.split("=".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                        var tempValue2 = strArr[0]
                        // contains matches any key holding BANDWIDTH, so the last such key before
                        // RESOLUTION decides the bitrate.
                        if (tempValue2.contains("BANDWIDTH")) {
                            bitrate = strArr[1].toInt()
                            Logger.logError("BANDWIDTH ====>>  $bitrate")
                        }
                        if (strArr[0] == "RESOLUTION") {
                            tempValue2 = str
                            // Splitting RESOLUTION=1280x720 on 'x' gives 720 as the height. Other
                            // heights are ignored, and a repeated height keeps the bandwidth of
                            // its first variant.
                            val vearr = tempValue2.split("x".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                            Logger.logError("RESOLUTION ====>>>>  " + vearr[1])
                            when (vearr[1].toInt()) {
                                360 -> if (!activity.qualityBitrates.contains(360)) {
                                    activity.qualityBitrates.add(360)
                                    activity.bandwidthList!!.add(bitrate)
                                }

                                540 -> if (!activity.qualityBitrates.contains(540)) {
                                    activity.qualityBitrates.add(540)
                                    activity.bandwidthList!!.add(bitrate)
                                }

                                720 -> if (!activity.qualityBitrates.contains(720)) {
                                    activity.qualityBitrates.add(720)
                                    activity.bandwidthList!!.add(bitrate)
                                }

                                1080 -> if (!activity.qualityBitrates.contains(1080)) {
                                    activity.qualityBitrates.add(1080)
                                    activity.bandwidthList!!.add(bitrate)
                                }
                            }
                        }
                    }
                }
            }
            activity.qualityBitrates.sortDescending()
            // The two lists are sorted separately, so position i pairs the i-th highest height
            // with the i-th highest bandwidth.
            activity.bandwidthList!!.sortDescending()
            // Labels follow the sorted heights, so heights 720, 1080 and 360 become 1080p, 720p
            // and 360p.
            for (i in activity.qualityBitrates) {
                when (i) {
                    1080 -> activity.qualityLabels!!.add("1080p")
                    360 -> activity.qualityLabels!!.add("360p")
                    540 -> activity.qualityLabels!!.add("540p")
                    720 -> activity.qualityLabels!!.add("720p")
                }
            }
            // Reset to 0, the highest resolution, so a branch whose name match fails selects that
            // entry.
            ApplicationActivity.player_quality = 0
            // The first element of login_scope_list picks the branch, and an empty list takes the
            // Auto branch.
            if (ApplicationActivity.login_scope_list.size <= 0 || ApplicationActivity.login_scope_list[0] != 2) {
                if (ApplicationActivity.login_scope_list.size <= 0 || ApplicationActivity.login_scope_list[0] != 1) {
                    activity.qualityLabels!!.add("Auto")
                    activity.qualityBitrates.add(AUTO_INDEX)
                    // Auto is appended last and selected: with three labels the list has four
                    // entries and player_quality becomes 3.
                    ApplicationActivity.player_quality = activity.qualityLabels!!.size - 1
                } else if (activity.contentType == "vod" || activity.contentType == "league") {
                    for (arrPosition in 0 until activity.qualityLabels!!.size) {
                        if (activity.qualityLabels!![arrPosition] == activity.premiumQualityNames[0]) {
                            ApplicationActivity.player_quality = arrPosition
                        }
                    }
                } else {
                    for (arrPosition in 0 until activity.qualityLabels!!.size) {
                        if (activity.qualityLabels!![arrPosition] == activity.basicQualityNames[0]) {
                            ApplicationActivity.player_quality = arrPosition
                        }
                    }
                }
            } else if (activity.contentType == "vod" || activity.contentType == "league") {
                activity.qualityLabels!!.add("Auto")
                activity.qualityBitrates.add(AUTO_INDEX)
                ApplicationActivity.player_quality = AUTO_INDEX
            } else {
                for (arrPosition in 0 until activity.qualityLabels!!.size) {
                    if (activity.qualityLabels!![arrPosition] == activity.premiumQualityNames[0]) {
                        ApplicationActivity.player_quality = arrPosition
                    }
                }
            }
            activity.qualityAdapter!!.setSelectedPosition(ApplicationActivity.player_quality)
            connection.disconnect()
        } catch (e2: FileNotFoundException) {
            Logger.logError("RenditionTask_doInBackground === $e2")
            e2.printStackTrace()
            connection?.disconnect()
            activity.runOnUiThread(PlayerUiTask(activity, 20))
        } catch (e3: Exception) {
            Logger.logError("RenditionTask_doInBackground === $e3")
            e3.printStackTrace()
            connection?.disconnect()
        }
        return null
    }

    /**
     * Runs on the UI thread after doInBackground, also after a failure, so setBitrate sees
     * whatever lists the task left.
     */
    public override fun onPostExecute(bool: Boolean?) {
        super.onPostExecute(bool)
        activity.setBitrate()
    }


}
