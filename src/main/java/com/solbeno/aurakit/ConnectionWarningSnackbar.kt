/*
 * Shows a titled Warning snackbar with no action. The five-second retry in the message is only
 * text, since nothing here schedules a retry.
 */
package com.solbeno.aurakit

import com.solbeno.aurakit.components.feedback.AuraSnackbarHostState
import com.solbeno.aurakit.components.feedback.AuraSnackbarType

internal suspend fun showConnectionWarningSnackbar(
    snackbarHostState: AuraSnackbarHostState
) {
    snackbarHostState.showSnackbar(
        message = "Connection unstable. Retrying in 5 seconds.",
        title = "Warning",
        type = AuraSnackbarType.Warning
    )
}
