/*
 * Shows a titled Success snackbar with an Undo action label, but nothing in this function reacts
 * when that action is chosen.
 */
package com.solbeno.aurakit

import com.solbeno.aurakit.components.feedback.AuraSnackbarHostState
import com.solbeno.aurakit.components.feedback.AuraSnackbarType

internal suspend fun showSettingsSavedSnackbar(
    snackbarHostState: AuraSnackbarHostState
) {
    snackbarHostState.showSnackbar(
        message = "Your settings have been saved successfully.",
        title = "Success",
        actionLabel = "Undo",
        type = AuraSnackbarType.Success
    )
}
