/*
 * Shows a titled Error snackbar with a Retry label. Any retry behaviour depends on the caller,
 * because this function never acts on the action.
 */
package com.solbeno.aurakit

import com.solbeno.aurakit.components.feedback.AuraSnackbarHostState
import com.solbeno.aurakit.components.feedback.AuraSnackbarType

internal suspend fun showSyncErrorSnackbar(
    snackbarHostState: AuraSnackbarHostState
) {
    snackbarHostState.showSnackbar(
        message = "Failed to synchronize profile data.",
        title = "Error",
        actionLabel = "Retry",
        type = AuraSnackbarType.Error
    )
}
