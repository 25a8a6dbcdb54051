/*
 * Shows a default-styled snackbar confirming that the primary button was clicked.
 */
package com.solbeno.aurakit

import com.solbeno.aurakit.components.feedback.AuraSnackbarHostState
import com.solbeno.aurakit.components.feedback.AuraSnackbarType

suspend fun showPrimaryClickedSnackbar(snackbarHostState: AuraSnackbarHostState) {
    snackbarHostState.showSnackbar("Primary button clicked!", type = AuraSnackbarType.Default)
}
