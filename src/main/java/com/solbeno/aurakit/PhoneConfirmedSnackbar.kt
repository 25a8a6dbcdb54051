/*
 * Shows an Info snackbar, not a Success one, that echoes the confirmed phone number held in shared
 * Compose state.
 */
package com.solbeno.aurakit

import androidx.compose.runtime.MutableState
import com.solbeno.aurakit.components.feedback.AuraSnackbarHostState
import com.solbeno.aurakit.components.feedback.AuraSnackbarType

internal suspend fun showPhoneConfirmedSnackbar(
    snackbarHostState: AuraSnackbarHostState,
    confirmedPhone: MutableState<String>
) {
    // The message captures the current value. With "+1 555", for example, the text reads "Phone
    // confirmed: +1 555".
    snackbarHostState.showSnackbar(
        message = "Phone confirmed: ${confirmedPhone.value}",
        type = AuraSnackbarType.Info
    )
}
