/*
 * Shows an info snackbar reporting that search was tapped, using the supplied snackbar host state.
 */
package com.solbeno.aurakit

import com.solbeno.aurakit.components.feedback.AuraSnackbarHostState
import com.solbeno.aurakit.components.feedback.AuraSnackbarType

suspend fun showSearchTappedSnackbar(snackbarHostState: AuraSnackbarHostState) {
    snackbarHostState.showSnackbar("Search tapped", type = AuraSnackbarType.Info)
}
