/*
 * Logs a smart TV in from this phone, either from a scanned QR code or from a typed code, and
 * reports each outcome in a dialog. onCreate sets the Authorization header from a stored id token,
 * starts collecting the view model's login events and side effects, then asks for the camera
 * permission. Each permission outcome goes to an action object built with this activity. Login
 * events reach handleState, which turns scanned text or typed codes into view-model login checks
 * and results into dialogs. Side effects reach handleSideEffect for loading, toasts and API
 * errors.
 */
package net.lanvetec.presentation.stv

import android.Manifest
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayoutMediator
import app.search.binding.SmartTvLoginBinding as ActivitySmartTvLoginBinding
import ui.hideIME
import ui.px
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.lanvetec.core.data.common.dto.SpotvNetworkConstants
import net.lanvetec.presentation.common.ApiError
import net.lanvetec.presentation.common.UiEvent as CommonSideEffect
import net.lanvetec.presentation.common.ErrorDialogDelegate
import net.lanvetec.presentation.common.LoadingState as LoadingSideEffect
import net.lanvetec.presentation.common.IdleState as NoneSideEffect
import net.lanvetec.presentation.common.ShowToastText as ToastMessageSideEffect
import net.lanvetec.presentation.common.ShowToastResId as ToastResSideEffect
import net.lanvetec.presentation.common.toast
import net.lanvetec.utils.permission.SettingPermissionCheckProt
import app.network.NetHeaders
import app.permission.PermissionRequester
import app.dialog2.dialog
import prefs.PreferenceStore
import kr.co.lanvetec.app.R
import app.smarttv.login.SmartTvBaseActivity as BaseSmartTvActivity
import app.smarttv.login.GetInputCodeText as CodeInputState
import app.smarttv.login.CreateScannerStateAction
import app.smarttv.login.IdleQrScannerState
import app.smarttv.login.HandleSideEffectReference
import app.smarttv.login.HandleStateReference
import app.smarttv.login.LoginPagerAdapter
import app.smarttv.login.GetSmartTvLoginState as LoginResultState
import app.smarttv.login.GetQrCodeText as QrCodeScannedState
import app.smarttv.login.ScannerLoginState
import app.smarttv.login.ClosedState as ScannerResetState
import app.smarttv.login.LoginEvent as SmartTvLoginState
import app.smarttv.login.SmartTvLoginTabListener
import app.smarttv.login.StopQrScannerState
import app.smarttv.login.ShowLoadingAction
import app.smarttv.login.HideLoadingAction
import app.smarttv.login.DeepLinkSetupAction
import app.smarttv.login.QrScannerResetAction
import app.smarttv.login.QrScannerResetRetryAction
import app.smarttv.login.QrScannerResetAndFinishAction
import util.isNotNullEmpty

class SmartTvLoginActivity : BaseSmartTvActivity(),  PermissionRequester, SettingPermissionCheckProt,
    ErrorDialogDelegate {
    @Inject
    lateinit var netHeaders: NetHeaders

    @Inject
    lateinit var prefer: PreferenceStore

    private lateinit var binding: ActivitySmartTvLoginBinding

    val viewModel: SmartTvLoginViewModel by viewModels()

    /**
     * Built on first read, which happens in onCreate when it becomes the layout's click handler.
     */
    private val handler by lazy<ScannerLoginState>(CreateScannerStateAction(this))

    /**
     * Tags put on each tab's custom view: position 0 gets tabScanTag, and every other position
     * gets tabCodeTag.
     */
    val tabScanTag = "TAB_SCAN"
    val tabCodeTag = "TAB_CODE"

    companion object{
        const val INTENT_KEY_USER_CODE = "user_code"
        /**
         * Minimum length for a deep-link code in setupDeepLink: "123456" passes, "12345" is
         * ignored.
         */
        const val USER_CODE_LENGTH = 6

        /**
         * Matched as case-insensitive substrings anywhere in the scanned text, not as URL parts,
         * so their order and position do not matter.
         */
        val deepLinkKeywords: List<String> = listOf(
            "https",
            ".lanvetec.",
            "activate"
        )

        val qrCodeParamKeys: List<String> = listOf(
            "key",
            "deviceId"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySmartTvLoginBinding.inflate(layoutInflater)
        binding.clickHandler = handler
        setContentView(binding.root)

        // Set before setupObserver and the permission request, so any login check they lead to is
        // sent after the header is in place; with no token, the headers are left unchanged.
        val idToken = prefer.getString("id_token")
        if (idToken.isNotNullEmpty()) {
            netHeaders.putHeader(
                "Authorization",
                SpotvNetworkConstants.getAuthorizationHeaderValue(idToken)
            )
        }

        setupObserver()

        // Each outcome is an action object holding this activity; the completely denied case is
        // handed DeepLinkSetupAction.
        checkAndRequestPermission(
            listOf(Manifest.permission.CAMERA),
            granted = ShowLoadingAction(this),
            denied = HideLoadingAction(this),
            completeDenied = DeepLinkSetupAction(this)
        )

    }

    internal fun handleState(state: SmartTvLoginState) {
        when (state) {
            is QrCodeScannedState -> {
                val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                // A failing vibrate call is swallowed, so parsing of the scanned text still runs.
                runCatching {
                    vibrator.vibrate(VibrationEffect.createOneShot(1000L, VibrationEffect.DEFAULT_AMPLITUDE))
                }
                val qrCodeText = state.qrCodeText
                // An activation URL contains every deep link keyword; otherwise the QR code carries key and deviceId
                if (deepLinkKeywords.count { qrCodeText.contains(it, ignoreCase = true) } == deepLinkKeywords.size) {
                    // Takes the digits after the first "user_code=": "...activate?user_code=4821a"
                    // yields 4821, because \d+ stops at the letter. No length check is made here,
                    // unlike in setupDeepLink.
                    val matcher = Pattern.compile("user_code=(\\d+)").matcher(state.qrCodeText)
                    val userCode = if (matcher.find()) matcher.group(1) else null
                    if (userCode.isNotNullEmpty()) {
                        viewModel.checkSmartTvLogin(false, userCode)
                    } else {
                        showLoginFailDialog()
                    }
                } else {
                    // Needs key first, then a semicolon, then deviceId: "key=ab;deviceId=cd"
                    // yields ab and cd, while "deviceId=cd;key=ab" finds nothing. Neither value
                    // can contain a semicolon. On no match, both become empty, which leads to the
                    // failure dialog.
                    val matcher = Pattern.compile("key=([^;]+);deviceId=([^;]+)").matcher(state.qrCodeText)
                    val (key, deviceId) = if (matcher.find()) {
                        Pair(matcher.group(1), matcher.group(2))
                    } else {
                        "" to ""
                    }
                    if (key.isNotNullEmpty() && deviceId.isNotNullEmpty()) {
                        // Only this branch passes true together with key and deviceId; code-based
                        // checks pass false with the code.
                        viewModel.checkSmartTvLogin(true, key = key, deviceId = deviceId)
                    } else {
                        showLoginFailDialog()
                    }
                }
            }

            is CodeInputState -> {
                // The keyboard is hidden before the check, and the typed code goes to the view
                // model unchecked.
                hideIME()
                viewModel.checkSmartTvLogin(false, state.inputCodeText)
            }

            is LoginResultState -> {
                // Success is tested before expiry, so a result that reports both shows the success
                // dialog. Each dialog gets a different reset action: finish after success, retry
                // after expiry, plain reset after failure.
                if (state.isSuccessLogin) {
                    dialog(
                        R.string.smart_tv_login_success_title,
                        R.string.tv_popup_01_msg,
                        R.string.text_common_ok,
                        QrScannerResetAndFinishAction(this)
                    )
                } else if (state.isExpiredCode) {
                    dialog(
                        R.string.tv_popup_02_title,
                        R.string.tv_popup_02_msg,
                        R.string.text_common_ok,
                        QrScannerResetRetryAction(this)
                    )
                } else {
                    showLoginFailDialog()
                }
            }

            is ScannerResetState -> viewModel.setQrScannerState(IdleQrScannerState)
        }
    }

    internal fun handleSideEffect(sideEffect: CommonSideEffect) {
        // NoneSideEffect does nothing. Loading only toggles the overlay view, and API errors are
        // left to the error dialog delegate.
        when (sideEffect) {
            is NoneSideEffect -> Unit
            is LoadingSideEffect -> binding.loadingView.showLoadingView(sideEffect.isLoading)
            is ToastResSideEffect -> toast(sideEffect.messageResId)
            is ToastMessageSideEffect -> toast(sideEffect.message)
            is ApiError -> dialogSystemOrRetryElseToast(sideEffect, logout = {})
        }
    }

    /**
     * With state CREATED, collection keeps running while the activity is stopped and ends when it
     * is destroyed. Each item is passed through a reference object that holds this activity.
     */
    private fun setupObserver() {
        viewModel.loginEventFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
            .onEach(HandleStateReference(this)::invoke)
            .launchIn(lifecycleScope)
        viewModel.sideEffect
            .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
            .onEach(HandleSideEffectReference(this)::invoke)
            .launchIn(lifecycleScope)
    }

    /**
     * A code is used only if it has at least six characters and parses as an Int: "654321" passes,
     * "12ab56" fails, and "12345678901" fails because it overflows Int. A rejected or missing code
     * is dropped without any dialog.
     */
    fun setupDeepLink() {
        val userCode = intent.getStringExtra(INTENT_KEY_USER_CODE)
        if (userCode.isNotNullEmpty()) {
            val isValidCode = userCode.length >= USER_CODE_LENGTH &&
                runCatching { userCode.toInt() }.getOrNull() != null
            if (isValidCode) {
                // The scanner is stopped (with 500L passed along) before the login check starts.
                viewModel.setQrScannerState(StopQrScannerState, 500L)
                viewModel.checkSmartTvLogin(false, userCode)
            }
        }
    }

    fun setupTabs(isScanVersion: Boolean){
        // The adapter receives the negation of isScanVersion.
        binding.pager.adapter =  LoginPagerAdapter(this, !isScanVersion)
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            // the tab's own view carries the icon, the text and the tag the tab listener reads
            tab.setCustomView(R.layout.item_smart_tv_login_tab)
            tab.customView?.tag = if (position == 0) tabScanTag else tabCodeTag
            tab.customView?.findViewById<TextView>(R.id.tabText)?.setText(if (position == 0) R.string.smart_tv_tab_scan else R.string.smart_tv_tab_code)
        }.attach()

        // The first child of the TabLayout is taken as the tab strip. If it is not a LinearLayout,
        // no dividers are drawn and setup continues.
        val tabStrip: View = binding.tabLayout.getChildAt(0)
        (tabStrip as? LinearLayout)?.apply {
            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            // The divider is 2 px wide and 1 px tall; dividerPadding below insets it by 16 units
            // converted with px.
            dividerDrawable = GradientDrawable().apply {
                setColor(this@SmartTvLoginActivity.resources.getColor(R.color.color_6a6a6a))
                setSize(2, 1)
            }
            dividerPadding = 16.px
        }
        // Every call adds another listener to the tab layout.
        binding.tabLayout.addOnTabSelectedListener(SmartTvLoginTabListener(this))
    }

    private fun showLoginFailDialog() {
        dialog(
            R.string.smart_tv_login_fail_title,
            R.string.smart_tv_login_fail_dest,
            R.string.text_common_ok,
            QrScannerResetAction(this)
        )
    }

    /**
     * Back calls super.onBackPressed directly, and Delete is forwarded to the view model; both are
     * reported as handled. Other keys return false without calling super.onKeyDown.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                super.onBackPressed()
                true
            }

            KeyEvent.KEYCODE_DEL -> {
                viewModel.onDelKeyDown()
                true
            }

            else -> false
        }
    }

}
