package net.lanvetec.presentation.stv

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import app.smarttv.login.SetLoadingCoroutine
import app.smarttv.login.SmartTvLoginErrorHandler
import net.lanvetec.presentation.common.isLoading
import net.lanvetec.presentation.common.IdleState
import net.lanvetec.presentation.common.LoadingErrorHandler
import net.lanvetec.presentation.common.UiEvent
import app.smarttv.login.ClosedQrScannerState
import app.smarttv.login.IdleQrScannerState
import app.smarttv.login.PausedAndWaitQrScannerState
import app.smarttv.login.LoginIntent as QrScannerState
import app.smarttv.login.LoginEvent
import app.smarttv.login.ClosedState
import app.smarttv.login.GetSmartTvLoginState
import app.smarttv.login.GetQrCodeText
import app.smarttv.login.EmitInputCodeLambda
import app.smarttv.login.EmitUnitSignalSuspend
import app.network.response.ApiError
import app.network.response.Success
import net.lanvetec.presentation.common.onCatch
import usecase.PostSmartTvLoginUseCase
import usecase.PutSmartTvLoginUseCase

@HiltViewModel
class SmartTvLoginViewModel @Inject constructor(
    private val useCasePutSmartTvLogin: PutSmartTvLoginUseCase,
    private val useCasePostSmartTvLogin: PostSmartTvLoginUseCase,
): ViewModel(), LoadingErrorHandler {


    /**
     * Starts as IdleState so new collectors see a value before any error is reported; onCatch
     * writes failures here.
     */
    @JvmField val sideEffectFlow: MutableStateFlow<UiEvent> = MutableStateFlow(IdleState)
    val sideEffect: StateFlow<UiEvent> = sideEffectFlow.asStateFlow()

    /**
     * Plain SharedFlow with no replay, so a state emitted while nothing is collecting is lost.
     */
    internal val stateEvents = MutableSharedFlow<QrScannerState>()
    val state = stateEvents.asSharedFlow()

    /**
     * Login results and screen events for the activity (GetSmartTvLoginState, ClosedState...).
     */
    val loginEventFlow = MutableSharedFlow<LoginEvent>()

    internal val delKeyDownEvents = MutableSharedFlow<Unit>()
    val delKeyDownEventFlow = delKeyDownEvents.asSharedFlow()

    /**
     * Nothing in this class emits here, so collectors of loginResponseState get no values from it.
     */
    internal val loginResponseEvents = MutableSharedFlow<QrScannerState>()
    val loginResponseState = loginResponseEvents.asSharedFlow()

    /**
     * Отправка раскодированного QR_CODE на сервер для проверки авторизации по коду.
     *
     */
    fun checkSmartTvLogin(isFastLogin: Boolean, userCode: String = "", key: String = "", deviceId: String = "") {
        viewModelScope.launch {
            // Scanner is paused before the request and returned to idle only on failure (through
            // ClosedState); on success the state stays paused.
            setQrScannerState(PausedAndWaitQrScannerState)
            // The spinner runs until the answer; a failure clears it, closes the login (the scanner goes idle) and toasts.
            getCheckApi(isFastLogin, userCode, key, deviceId)
                .onStart(SetLoadingCoroutine(this@SmartTvLoginViewModel, null) as suspend FlowCollector<Nothing>.() -> Unit)
                .catch(SmartTvLoginErrorHandler(this@SmartTvLoginViewModel))
                .collect { response ->
                    isLoading(sideEffectFlow, false)
                    // As LoginResultCollector: a success carries the login flags, a system error closes the login.
                    when (response) {
                        is Success -> loginEventFlow.emit(GetSmartTvLoginState(response.body.isSuccess, response.body.isExpired))
                        is ApiError -> {
                            val errorCode = response.code ?: -1
                            if (errorCode == 401 || errorCode == 403 || errorCode == 418) {
                                loginEventFlow.emit(ClosedState)
                                sideEffectFlow.value = net.lanvetec.presentation.common.ApiError(response.body)
                            } else {
                                loginEventFlow.emit(GetSmartTvLoginState(false, false))
                            }
                        }
                        else -> {}
                    }
                }
        }
    }

    // быстрый вход по ключу и устройству, иначе вход по коду пользователя
    internal suspend fun getCheckApi(isFastLogin: Boolean, userCode: String, key: String, deviceId: String) =
        if (isFastLogin)
            useCasePostSmartTvLogin.execute(key, deviceId)
        else
            useCasePutSmartTvLogin.execute(userCode)

    /**
     * Обработка нового QR_CODE
     *
     */
    fun detectedQrCodeText(qrCodeText: String) {
        // The scanner closes, and the activity reads the scanned text from the login events.
        viewModelScope.launch { setQrScannerState(ClosedQrScannerState) }
        viewModelScope.launch { loginEventFlow.emit(GetQrCodeText(qrCodeText)) }
    }

    /**
     * Обработка ввода USER_CODE
     *
     */
    fun completeInputUserCode(userCode: String) {
        // The code goes to the activity as GetInputCodeText; it hides the keyboard and runs checkSmartTvLogin.
        viewModelScope.launch(block = EmitInputCodeLambda(this, userCode))
    }

    fun setQrScannerState(state: QrScannerState, delayMs: Long = 0L) {
        viewModelScope.launch {
            // With the default delay of zero the emit still happens in a new coroutine, after the
            // caller returns.
            delay(delayMs)
            stateEvents.emit(state)
        }
    }

    fun onDelKeyDown() {
        viewModelScope.launch { EmitUnitSignalSuspend(this@SmartTvLoginViewModel)() }
    }
}
