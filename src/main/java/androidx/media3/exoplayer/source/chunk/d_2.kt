/*
 * Bundles many unrelated callbacks into one class whose immutable selector, fixed at construction,
 * picks the branch taken inside the methods that switch on it. The media entry points choose an
 * extractor from a container MIME type, supply extractor constructors by reflection, filter ID3
 * frames and rebuild track-selection parameters from a Bundle. The remaining methods forward to
 * static helpers of the platform and library SDKs, log results, or enable SDK features once a
 * completion flag arrives. No method keeps state between calls, so one instance can be reused, but
 * each instance must be created with the selector its caller expects.
 */
package androidx.media3.exoplayer.source.chunk

import aam.MetadataIndexer
import android.content.Context
import android.os.Bundle
import android.text.Editable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.media3.common.Format
import androidx.media3.exoplayer.analytics.l0_2
import anr.AnrHandler
import appevents.AppEventsManager
import blocklist.BlocklistEventsManager
import chat.ChatLog
import com.android.volley.Response
import com.brightcove.player.mediacontroller.TimedThumbnailFilter
import com.brightcove.player.metadata.TextInformationFrame
import com.brightcove.player.metadata.TextInformationFrameListener
import com.facebook.AccessToken
import com.google.android.datatransport.Transformer
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.sendbird.android.SendBirdException
import com.sendbird.android.bo
import com.sendbird.android.eo
import com.sendbird.android.s7_2
import crash.CrashHandler
import crashshield.CrashShieldHandler
import deactivation.EventDeactivationManager
import emoji.EmojiManager
import errorreport.ErrorReportHandler
import extractor.ConstructorSupplier
import extractor.Extractor
import extractor.TrackOutput
import feature.Feature
import feature.FeatureCallback
import feature.FeatureManager
import iap.InAppPurchaseManager
import instrument.ExceptionAnalyzer
import instrument.InstrumentManager
import java.lang.reflect.Constructor
import app.billing.Logger
import media.Bundleable
import media.BundleableCreator
import media.MimeTypes
import metadata.FramePredicate
import mkv.MatroskaExtractor
import mp4.FragmentedMp4Extractor
import ondevice.ModelManager
import protection.ProtectedModeManager
import protection.RuleMatchingManager
import redaction.RedactedEventsManager
import restrictive.RestrictiveDataManager
import sdk.GraphRequest
import sdk.PostRequestCreator
import sdk.RequestCallback
import sdk.SdkSettings
import threadcheck.ThreadCheckHandler
import tl.JSONObject
import util.Assertions

/**
 * Selector values that change behaviour: extract uses 0 to 2, evaluate only 5, fromBundle only 1,
 * getConstructor only 3, onCompleted 11 to 15 and 17 to 27, onResponse 0 and 1, then(result) 8 and
 * 9, and apply 4 and 6. Every other value falls through to each method's default branch.
 */
class d_2(val selector: Int) :
    h_2, BundleableCreator<Bundleable>, ConstructorSupplier, FramePredicate, com.bitmovin.player.core.r.k_2,
    com.bitmovin.player.core.r.f_2.a_2, TimedThumbnailFilter, TextInformationFrameListener, FeatureCallback, PostRequestCreator,
    TextInputLayout.LengthCounter, LibraryVersionComponent.VersionExtractor<Any?>, Transformer<Any?, Any?>,
    Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>, eo, ActivityResultCallback<Any?>, bo, Response.Listener<Any?> {

    override fun a(message: String?) {
        com.bitmovin.player.core.p1.r_2.d(message)
    }

    override fun countLength(editable: Editable?): Int {
        return TextInputLayout.a(editable)
    }

    override fun createPostRequest(accessToken: AccessToken?, path: String?, `object`: JSONObject?, callback: RequestCallback?): GraphRequest {
        return GraphRequest.Companion.newPostRequest(accessToken, path, `object`, callback)
    }

    /**
     * Picks the extractor from the container MIME type alone. Text containers get no extractor, so
     * the method returns null instead of a wrapper. Matroska gets MatroskaExtractor with flag
     * value 1. Anything else falls to FragmentedMp4Extractor.
     */
    override fun createProgressiveMediaExtractor(trackType: Int, format: Format, flag: Boolean, closedCaptionFormats: List<Format>, trackOutput: TrackOutput?, analytics: l0_2?): j_2? {
        val containerMimeType = format.containerMimeType
        val extractor: Extractor? = if (MimeTypes.isText(containerMimeType)) {
            null
        } else if (MimeTypes.isMatroska(containerMimeType)) {
            MatroskaExtractor(1)
        } else {
            // The boolean chooses extractor flags 4 or 0, and the closed-caption formats and
            // trackOutput are passed through unchanged.
            FragmentedMp4Extractor(if (flag) 4 else 0, null, null, closedCaptionFormats, trackOutput)
        }
        // The chosen extractor is wrapped in f_2 together with the track type and the format.
        return if (extractor == null) null else f_2(extractor, trackType, format)
    }

    // Accepts only the COMM and MLLT frames, unless this predicate rejects everything.
    override fun evaluate(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean {
        // When majorVersion is 2 the fourth id is never compared, so a match on the first three
        // ids is enough. For any other version all four ids must match. Selector 5 returns false
        // before any id is read.
        return if (selector == 5) false
        else id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2) ||
            id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2)
    }

    /**
     * Selectors 0, 1 and 2 map to FirebaseCommonRegistrar helpers b, c and d, and any other
     * selector uses a. The argument must be a Context or null; otherwise the cast throws
     * ClassCastException.
     */
    override fun extract(`object`: Any?): String {
        return when (selector) {
            0 -> FirebaseCommonRegistrar.b(`object` as Context?)
            1 -> FirebaseCommonRegistrar.c(`object` as Context?)
            2 -> FirebaseCommonRegistrar.d(`object` as Context?)
            else -> FirebaseCommonRegistrar.a(`object` as Context?)
        }
    }

    override fun filter(timedThumbnailList: List<*>?): List<*> {
        return TimedThumbnailFilter.a(timedThumbnailList)
    }

    override fun fromBundle(bundle: Bundle?): Bundleable {
        // Selector 1 hands the bundle entirely to the j_2 builder and skips the checks below.
        if (selector == 1) {
            return androidx.media3.exoplayer.trackselection.j_2(bundle).build()
        }
        // In this branch, bundle!! throws NullPointerException on a null bundle. Missing int keys
        // default to -1, which the next check rejects. For example, a bundle lacking the h key
        // yields maxVideoSize -1, and checkArgument throws IllegalArgumentException; both ints
        // must therefore be present and non-negative.
        val maxVideoSize: Int = bundle!!.getInt(androidx.media3.exoplayer.trackselection.m_2.h, -1)
        val allowedVideoJoiningFormats: IntArray? = bundle.getIntArray(androidx.media3.exoplayer.trackselection.m_2.i)
        val allowedAudioJoiningFormats: Int = bundle.getInt(androidx.media3.exoplayer.trackselection.m_2.j, -1)
        Assertions.checkArgument(maxVideoSize >= 0 && allowedAudioJoiningFormats >= 0)
        // The int array must be present too; checkNotNull throws when its key is missing.
        Assertions.checkNotNull(allowedVideoJoiningFormats)

        return androidx.media3.exoplayer.trackselection.m_2(maxVideoSize, allowedVideoJoiningFormats, allowedAudioJoiningFormats)
    }

    // Optional decoder extensions are looked up by reflection.
    override fun getConstructor(): Constructor<out Extractor>? {
        // Selector 3 returns the FLAC constructor taking an int, but only when
        // FlacLibrary.isAvailable() returns Boolean.TRUE; a false or null result gives null. Any
        // other selector returns the no-arg MidiExtractor constructor without an availability
        // check. Reflection failures such as ClassNotFoundException are not caught and reach the
        // caller.
        if (selector == 3) {
            return if (java.lang.Boolean.TRUE == Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke(null)) {
                Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Extractor::class.java)
                    .getConstructor(Int::class.javaPrimitiveType)
            } else {
                null
            }
        } else {
            return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor::class.java)
                .getConstructor()
        }
    }

    /**
     * Both branches cast to ActivityResult and log its result code and data identically, so the
     * selector changes nothing here. A non-ActivityResult argument throws ClassCastException.
     */
    override fun onActivityResult(result: Any?) {
        if (selector == 12) {
            val activityResult = result as ActivityResult
            Logger.e("MyCustomTab === " + activityResult.resultCode + ", " + activityResult.data)
        } else {
            val activityResult = result as ActivityResult
            Logger.e("MyCustomTab === " + activityResult.resultCode + ", " + activityResult.data)
        }
    }

    /**
     * Each selector enables one component only when the flag is true and otherwise does nothing,
     * except 25, which also disables RedactedEventsManager on false. The else branch covers 16 and
     * every unlisted selector and enables AnrHandler.
     */
    override fun onCompleted(isCrashShieldEnabled: Boolean) {
        when (selector) {
            11 -> {
                if (isCrashShieldEnabled) {
                    InstrumentManager.start()
                }
            }
            12 -> {
                if (isCrashShieldEnabled) {
                    AppEventsManager.start()
                }
            }
            13 -> {
                if (isCrashShieldEnabled) {
                    // Selectors 13 to 15 only ever set these static SdkSettings flags to true;
                    // nothing here resets them.
                    SdkSettings.hasCustomTabsPrefetching = true
                }
            }
            14 -> {
                if (isCrashShieldEnabled) {
                    SdkSettings.ignoreAppSwitchToLoggedOut = true
                }
            }
            15 -> {
                if (isCrashShieldEnabled) {
                    SdkSettings.bypassAppSwitch = true
                }
            }
            17 -> {
                if (isCrashShieldEnabled) {
                    MetadataIndexer.enable()
                }
            }
            18 -> {
                if (isCrashShieldEnabled) {
                    RestrictiveDataManager.enable()
                }
            }
            19 -> {
                if (isCrashShieldEnabled) {
                    ModelManager.enable()
                }
            }
            20 -> {
                if (isCrashShieldEnabled) {
                    EventDeactivationManager.enable()
                }
            }
            21 -> {
                if (isCrashShieldEnabled) {
                    InAppPurchaseManager.enableAutoLogging()
                }
            }
            22 -> {
                if (isCrashShieldEnabled) {
                    ProtectedModeManager.enable()
                }
            }
            23 -> {
                if (isCrashShieldEnabled) {
                    RuleMatchingManager.enable()
                }
            }
            24 -> {
                if (isCrashShieldEnabled) {
                    BlocklistEventsManager.enable()
                }
            }
            25 -> {
                if (isCrashShieldEnabled) {
                    RedactedEventsManager.enable()
                } else {
                    RedactedEventsManager.disable()
                }
            }
            26 -> {
                if (isCrashShieldEnabled) {
                    // CrashHandler is enabled first. ExceptionAnalyzer and CrashShieldHandler
                    // follow only if the CrashShield feature is on, and ThreadCheckHandler only if
                    // ThreadCheck is on. The two feature checks are independent.
                    CrashHandler.Companion.enable()
                    if (FeatureManager.isEnabled(Feature.CrashShield)) {
                        ExceptionAnalyzer.enable()
                        CrashShieldHandler.enable()
                    }
                    if (FeatureManager.isEnabled(Feature.ThreadCheck)) {
                        ThreadCheckHandler.enable()
                    }
                }
            }
            27 -> {
                if (isCrashShieldEnabled) {
                    ErrorReportHandler.enable()
                }
            }
            else -> {
                if (isCrashShieldEnabled) {
                    AnrHandler.enable()
                }
            }
        }
    }

    override fun onDisconnected() {
        Logger.e("SendBirdUIKit disconnect() === ")
    }

    /**
     * Selectors 0 and 1 cast to a nullable String and log through ResponseHelpers, so a null
     * response is accepted. The default branch casts to a non-null String and throws on null
     * before logging.
     */
    override fun onResponse(response: Any?) {
        when (selector) {
            0 -> {
                val s = response as String?
                app.network.ResponseHelpers.logValue("11111 = onResponse = ", s)
            }
            1 -> {
                val s = response as String?
                app.network.ResponseHelpers.logValue("11111 = onResponse = ", s)
            }
            else -> {
                val s = response as String
                Logger.e("11111 = onResponse = $s")
            }
        }
    }

    override fun onResult(o: s7_2?, sendBirdException: SendBirdException?) {
        // A null exception means success: the result, possibly null, goes to the EmojiManager
        // singleton and the method returns early. Otherwise only the exception is logged and the
        // result is dropped.
        if (sendBirdException == null) {
            EmojiManager.getInstance().upsertEmojiContainer(o)
            return
        }
        ChatLog.e(sendBirdException)
    }

    override fun onTextInformationFrame(id3Frame: TextInformationFrame?, x1: Long) {
        TextInformationFrameListener.b(id3Frame, x1)
    }

    override fun a(throwable: Any?): Boolean {
        // The argument must be a Throwable, or the cast throws ClassCastException; the boolean
        // comes entirely from f_2.e.
        return com.bitmovin.player.core.r.f_2.e(throwable as Throwable)
    }

    override fun then(task: Task<Any?>): Any? {
        // As a Task Continuation, the finished task goes to FcmBroadcastProcessor.b, whose return
        // value becomes the continuation's result.
        return FcmBroadcastProcessor.b(task)
    }

    /**
     * As a SuccessContinuation, the selector picks the FirebaseRemoteConfig step: 8 passes a
     * ConfigContainer to e, 9 a FetchResponse to a, and anything else a FetchResponse to c. The
     * Task casts are unchecked, so a wrong element type only surfaces when the result is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun then(result: Any?): Task<Any?> {
        return when (selector) {
            8 -> FirebaseRemoteConfig.e(result as ConfigContainer?) as Task<Any?>
            9 -> FirebaseRemoteConfig.a(result as ConfigFetchHandler.FetchResponse?) as Task<Any?>
            else -> FirebaseRemoteConfig.c(result as ConfigFetchHandler.FetchResponse?) as Task<Any?>
        }
    }

    /**
     * As a Transformer, selector 4 sends a CrashlyticsReport through
     * DataTransportCrashlyticsReportSender.a. Selector 6 serializes a
     * MessagingClientEventExtension and any other selector serializes a PerfMetric, both via
     * toByteArray. Those two casts are non-null, so a null input throws.
     */
    override fun apply(o: Any?): Any? {
        return when (selector) {
            4 -> return DataTransportCrashlyticsReportSender.a(o as CrashlyticsReport?)
            6 -> return (o as MessagingClientEventExtension).toByteArray()
            else -> return (o as PerfMetric).toByteArray()
        }
    }

}
