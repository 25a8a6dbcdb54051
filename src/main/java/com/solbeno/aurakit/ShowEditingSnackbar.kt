/*
 * Shows an info snackbar, titled "Edit Action", that names the transaction being edited.
 */
package com.solbeno.aurakit

import com.solbeno.aurakit.components.feedback.AuraSnackbarHostState
import com.solbeno.aurakit.components.feedback.AuraSnackbarType

suspend fun showEditingSnackbar(tx: DemoTransaction, snackbarHostState: AuraSnackbarHostState) {
    snackbarHostState.showSnackbar("Editing ${tx.title}", title = "Edit Action", type = AuraSnackbarType.Info)
}
