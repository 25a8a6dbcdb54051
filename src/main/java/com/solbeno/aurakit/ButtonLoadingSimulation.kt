/*
 * Sets a loading flag to true, waits two seconds, then clears it so observing Compose UI
 * recomposes.
 */
package com.solbeno.aurakit

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun simulateButtonLoading(
    isButtonLoading: MutableState<Boolean>
) {
    isButtonLoading.value = true
    delay(2000.milliseconds)
    // This reset is skipped if the coroutine is cancelled during the delay, so the flag stays
    // true.
    isButtonLoading.value = false
}
