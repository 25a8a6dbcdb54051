/*
 * Shows a success snackbar announcing that the floating action button was tapped, through the
 * given host state.
 */
package com.solbeno.aurakit

import com.solbeno.aurakit.components.feedback.AuraSnackbarHostState
import com.solbeno.aurakit.components.feedback.AuraSnackbarType

suspend fun showFabTappedSnackbar(snackbarHostState: AuraSnackbarHostState) {
    snackbarHostState.showSnackbar("Floating Action Button tapped!", type = AuraSnackbarType.Success)
}
