/*
 * Waits for the given delay, then emits the stored signal to the view model's loginResponseEvents.
 */
package app.smarttv.login

import kotlinx.coroutines.delay
import net.lanvetec.presentation.stv.SmartTvLoginViewModel

class DelayedEmitSuspend(
    private val delayMillis: Long,
    private val viewModel: SmartTvLoginViewModel,
    private val signal: ResponseListener,
) {

    suspend operator fun invoke() {
        // A zero or negative delay skips the wait, so the signal is emitted at once.
        if (delayMillis > 0L) {
            delay(delayMillis)
        }

        viewModel.loginResponseEvents.emit(signal)
    }
}
