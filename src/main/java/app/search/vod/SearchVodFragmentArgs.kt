/*
 * Holds the navigation arguments for the search VOD screen: one integer tabType that defaults to
 * 0. It converts to and from a Bundle and a SavedStateHandle under the key tabType. On both read
 * paths, a missing key gives the default.
 */
package app.search.vod

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SearchVodFragmentArgs(
    val tabType: Int = 0
) : NavArgs {

    /**
     * Always writes the key, so fromBundle on the result returns an equal object.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("tabType", this.tabType)
        return result
    }

    /**
     * Stores the value under the same key that fromSavedStateHandle reads, so the two round-trip.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["tabType"] = this.tabType
        return result
    }


    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchVodFragmentArgs {
            bundle.classLoader = SearchVodFragmentArgs::class.java.classLoader
            val __tabType: Int
            // A missing key gives 0, e.g. an empty bundle yields SearchVodFragmentArgs(tabType =
            // 0).
            __tabType = if (bundle.containsKey("tabType")) {
                bundle.getInt("tabType")
            } else {
                0
            }
            return SearchVodFragmentArgs(__tabType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchVodFragmentArgs {
            val __tabType : Int
            if (savedStateHandle.contains("tabType")) {
                // Unlike fromBundle, a key that is present but holds null throws
                // IllegalArgumentException instead of falling back to 0.
                __tabType = savedStateHandle.get<Int?>("tabType") ?: throw IllegalArgumentException("Argument \"tabType\" of type integer does not support null values")
            } else {
                __tabType = 0
            }
            return SearchVodFragmentArgs(__tabType)
        }
    }
}
