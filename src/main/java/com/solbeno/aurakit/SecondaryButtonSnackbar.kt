/*
 * Shows an Info snackbar with a fixed message and suspends until showSnackbar returns, so callers
 * must run it in a coroutine.
 */
package com.solbeno.aurakit

import com.solbeno.aurakit.components.feedback.AuraSnackbarHostState
import com.solbeno.aurakit.components.feedback.AuraSnackbarType

internal suspend fun showSecondaryButtonSnackbar(
    snackbarHostState: AuraSnackbarHostState
) {
    snackbarHostState.showSnackbar(
        message = "Secondary button clicked!",
        type = AuraSnackbarType.Info
    )
}
