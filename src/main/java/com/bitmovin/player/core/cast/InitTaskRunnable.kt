/*
 * Runs one background job chosen by an integer taskType, packaged as a plain Runnable that can be
 * posted to any executor or handler. Each branch works on shared singletons: purchase logging,
 * session restoration, model fetching and caching in shared preferences, suggested events, version
 * providers, process error checks, app event persistence and flushing, app settings queries, user
 * data clearing, metadata rules and dialog dismissal. Several branches catch and discard
 * exceptions, so a failing job ends silently. Any value not matched, including negatives and
 * values above 19, falls through to the else branch, which cancels the waiting dialog.
 */
package com.bitmovin.player.core.cast

import aam.MetadataIndexer
import aam.MetadataRule
import android.app.ActivityManager
import android.util.Log
import anr.AnrHandler
import appevents.AppEventCollection
import appevents.AppEventQueue
import appevents.AppEventStore
import appevents.AppEventsLogger
import appevents.AppEventsStartup
import appevents.FlushBehavior
import appevents.FlushReason
import appevents.UserDataStore
import com.bitmovin.player.ui.web.bridge.WebPlayerUi
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver
import common.AttributionIdentifiers
import common.Feature
import common.FeatureManager
import common.FetchedAppSettingsManager
import common.VersionProvider
import common.VersionProviderRegistry
import dialog.WaitingDialog
import iap.BillingClientWrapper
import iap.InAppPurchaseEventManager
import iap.InAppPurchaseLoggerManager
import iap.InAppPurchaseTracker
import integrity.IntegrityManager
import ml.ModelInfo
import ml.ModelManager
import ml.ModelTask
import org.json.JSONException
import sdk.SdkContext
import session.ActivityLifecycleTracker
import session.SessionInfo
import suggestedevents.FeatureExtractor
import suggestedevents.SuggestedEventsManager
import tl.JSONObject

/**
 * taskType is fixed at construction, so a given instance performs the same job every time it runs.
 */
class InitTaskRunnable(@JvmField val taskType: Int) : Runnable {

    override fun run() {
        when (this.taskType) {
            0 -> DialogType.showCastDialog()
            1 -> WebPlayerUi.throwUnsupportedVersion()
            10 -> {
                // Filters purchases against the SKU details for logging, then clears the purchase
                // map so the same purchases are not handled again on a later run; branch 11
                // repeats this exactly.
                InAppPurchaseLoggerManager.filterPurchaseLogging(
                        BillingClientWrapper.getPurchaseDetailsMap(), BillingClientWrapper.getSkuDetailsMap())
                BillingClientWrapper.getPurchaseDetailsMap().clear()
            }
            11 -> {
                InAppPurchaseLoggerManager.filterPurchaseLogging(
                        BillingClientWrapper.getPurchaseDetailsMap(), BillingClientWrapper.getSkuDetailsMap())
                BillingClientWrapper.getPurchaseDetailsMap().clear()
            }
            // Restores the stored session only when none is active, so an existing session is
            // never overwritten.
            12 -> if (ActivityLifecycleTracker.currentSession == null) {
                ActivityLifecycleTracker.currentSession = SessionInfo.getStoredSessionInfo()
            }
            // Any exception thrown in this branch, including one from fetching models, abandons
            // the rest of it without a trace.
            13 -> try {
                val sharedPreferences =
                        SdkContext.getApplicationContext().getSharedPreferences("com.facebook.internal.MODEL_STORE", 0)
                val storedModels = sharedPreferences.getString("models", null)
                // A missing or empty stored string yields an empty object, which forces a fetch
                // below.
                var models = if (storedModels != null && storedModels.isNotEmpty()) JSONObject(storedModels) else JSONObject()
                // A missing timestamp reads as 0, which the freshness check treats as never
                // fetched.
                val requestTimestamp = sharedPreferences.getLong("model_request_timestamp", 0)
                // Stored models are reused while they are younger than three days
                val useStoredModels = FeatureManager.isEnabled(Feature.ModelRequest) &&
                        models.length() != 0 &&
                        requestTimestamp != 0L &&
                        System.currentTimeMillis() - requestTimestamp < 259200000
                if (!useStoredModels) {
                    // If the fetch returns null, the task returns without enabling features or
                    // writing anything to preferences.
                    models = ModelManager.fetchModels() ?: return
                    // The timestamp is saved together with the models, so the next freshness check
                    // measures from this fetch.
                    sharedPreferences.edit().putString("models", models.toString())
                            .putLong("model_request_timestamp", System.currentTimeMillis()).apply()
                }
                val keys = models.keys()
                // A malformed entry stops the loop at that key; models already stored stay in
                // place and enableFeatures still runs.
                try {
                    while (keys.hasNext()) {
                        val next = keys.next() as String
                        // Entries that build to null are skipped, and entries sharing a use case
                        // overwrite each other, so the last one read wins.
                        val model = ModelInfo.build(models.getJSONObject(next))
                        if (model != null) {
                            ModelManager.models.put(model.getUseCase(), model)
                        }
                    }
                } catch (e: JSONException) {
                }
                ModelManager.enableFeatures()
            } catch (e: Exception) {
            }
            14 -> SuggestedEventsManager.enable()
            15 -> IntegrityManager.enable()
            16 -> {
                // The flag is set before any work, so this setup runs at most once; a failure
                // afterwards leaves it set and later runs skip everything.
                val atomicBoolean = SuggestedEventsManager.enabled
                if (!atomicBoolean.get()) {
                    atomicBoolean.set(true)
                    try {
                        val appSettings = FetchedAppSettingsManager.queryAppSettings(SdkContext.getApplicationId(), false)
                        if (appSettings != null) {
                            val suggestedEventsSetting = appSettings.getSuggestedEventsSetting()
                            if (suggestedEventsSetting != null) {
                                SuggestedEventsManager.populateEventsFromRawJsonString(suggestedEventsSetting)
                                // Further setup happens only when the settings define at least one
                                // production or eligible event.
                                if (!SuggestedEventsManager.productionEvents.isEmpty() ||
                                        !SuggestedEventsManager.eligibleEvents.isEmpty()) {
                                    val ruleFile = ModelManager.getRuleFile(ModelTask.MTML_APP_EVENT_PREDICTION)
                                    if (ruleFile != null) {
                                        FeatureExtractor.initialize(ruleFile)
                                        // Tracking starts only when a current activity exists;
                                        // otherwise the extractor is initialised without tracking
                                        // one.
                                        val currentActivity = ActivityLifecycleTracker.getCurrentActivity()
                                        if (currentActivity != null) {
                                            SuggestedEventsManager.trackActivity(currentActivity)
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            17 -> {
                // The flag is only cleared here, in finally, so it turns false even when a
                // provider throws; that exception still escapes run.
                val isFetching = VersionProviderRegistry.isFetching
                try {
                    val iterator = VersionProviderRegistry.providers.iterator()
                    while (iterator.hasNext()) {
                        (iterator.next() as VersionProvider).fetchAvailableVersions(true)
                    }
                } finally {
                    isFetching.set(false)
                }
            }
            18 -> try {
                // "activity" is the standard activity-manager service name; a failed cast or check
                // is caught and ignored.
                val systemService = SdkContext.getApplicationContext().getSystemService("activity")
                AnrHandler.checkProcessError(systemService as ActivityManager)
            } catch (e: Exception) {
            }
            19 -> AlarmManagerSchedulerBroadcastReceiver.a()
            2 -> AppEventsStartup.start()
            3 -> {
                // The current collection is persisted, then replaced by an empty one so later
                // events accumulate separately.
                AppEventStore.persistEvents(AppEventQueue.appEventCollection)
                AppEventQueue.appEventCollection = AppEventCollection()
            }
            4 -> {
                // Clears the scheduled-run reference before flushing; with EXPLICIT_ONLY flush
                // behaviour nothing is flushed here.
                AppEventQueue.scheduledFuture = null
                if (AppEventsLogger.getFlushBehavior() != FlushBehavior.EXPLICIT_ONLY) AppEventQueue.flushAndWait(
                        FlushReason.TIMER
                )
            }
            5 -> {
                // The set collapses repeated application ids, so each id is queried only once even
                // when several pairs share it.
                val applicationIds = HashSet<String>()
                for (accessTokenAppIdPair in AppEventQueue.getKeySet()) {
                    applicationIds.add(accessTokenAppIdPair.getApplicationId())
                }
                applicationIds.forEach {

                    FetchedAppSettingsManager.queryAppSettings(it, true)

                }
            }
            6 -> {
                // If the store was never initialised, it logs a warning and initialises it now
                // rather than failing.
                if (!UserDataStore.initialized.get()) {
                    Log.w("o0", "initStore should have been called before calling setUserData")
                    UserDataStore.initStore()
                }
                // Both the in-memory map and the persisted copy are cleared; putting null for a
                // key removes it from shared preferences.
                UserDataStore.userData.clear()
                UserDataStore.sharedPreferences
                        .edit().putString("com.facebook.appevents.UserDataStore.userData", null).apply()
            }
            7 -> {
                val applicationContext = SdkContext.getApplicationContext()
                // When tracking is limited nothing happens, and the indexer's enabled flag is left
                // untouched.
                if (!AttributionIdentifiers.isTrackingLimited(applicationContext)) {
                    FetchedAppSettingsManager.queryAppSettings(SdkContext.getApplicationId(), false)?.let {

                        it.getRawAamRules()?.let {

                            // Rules are updated only when both the settings and their raw rules
                            // are present, but the indexer is enabled either way.
                            MetadataRule.updateRules(it)
                        }
                    }
                    MetadataIndexer.enabled = true
                }
            }
            8 -> {
                val applicationContext = SdkContext.getApplicationContext()
                // In-app purchases are logged with false and subscriptions with true, through the
                // same logging call.
                val purchasesInapp =
                        InAppPurchaseEventManager.getPurchasesInapp(applicationContext, InAppPurchaseTracker.billingService)
                InAppPurchaseTracker.logPurchase(applicationContext, purchasesInapp, false)
                val purchasesSubs =
                        InAppPurchaseEventManager.getPurchasesSubs(applicationContext, InAppPurchaseTracker.billingService)
                InAppPurchaseTracker.logPurchase(applicationContext, purchasesSubs, true)
            }
            9 -> {
                val applicationContext = SdkContext.getApplicationContext()
                var purchasesInapp =
                        InAppPurchaseEventManager.getPurchasesInapp(applicationContext, InAppPurchaseTracker.billingService)
                // Purchase history is used only as a fallback when there are no current in-app
                // purchases.
                if (purchasesInapp.isEmpty()) {
                    purchasesInapp = InAppPurchaseEventManager.getPurchaseHistoryInapp(
                            applicationContext, InAppPurchaseTracker.billingService)
                }
                InAppPurchaseTracker.logPurchase(applicationContext, purchasesInapp, false)
            }
            else -> {
                try {
                    Log.d("logger", ">> WaitingDialog::cancel()")
                    // The null test runs outside the lock, and the safe call inside it covers a
                    // dialog cleared by another thread in between.
                    if (WaitingDialog.dialog != null) {
                        val lock = WaitingDialog.lock
                        synchronized(lock) {
                            WaitingDialog.dialog?.cancel()
                            WaitingDialog.dialog = null
                        }
                    }
                } catch (e: Exception) {
                    // The failure is only logged, not rethrown, so the runnable always returns
                    // normally.
                    Log.d("logger", "", e)
                }
            }
        }
    }
}
