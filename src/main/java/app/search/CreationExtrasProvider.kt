/*
 * Supplies ViewModel creation extras from the fallback provider when it yields non-null extras,
 * else the activity's defaultViewModelCreationExtras.
 */
package app.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val fallbackProvider: (() -> CreationExtras?)?, private val activity: ComponentActivity): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null provider and a null result both fall through to the activity's defaults.
        val extras = fallbackProvider?.invoke()
        if (extras != null) {
            return extras
        } else {
            return activity.defaultViewModelCreationExtras
        }
    }
}
