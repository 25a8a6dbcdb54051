/*
 * Shows a Success snackbar that echoes the confirmed OTP code from shared Compose state.
 */
package com.solbeno.aurakit

import androidx.compose.runtime.MutableState
import com.solbeno.aurakit.components.feedback.AuraSnackbarHostState
import com.solbeno.aurakit.components.feedback.AuraSnackbarType

internal suspend fun showOtpVerifiedSnackbar(
    snackbarHostState: AuraSnackbarHostState,
    confirmedCode: MutableState<String>
) {
    // The code is copied into the message when the call is made. An empty value still shows a
    // snackbar, with nothing after the colon.
    snackbarHostState.showSnackbar(
        message = "OTP Verified: ${confirmedCode.value}",
        type = AuraSnackbarType.Success
    )
}
