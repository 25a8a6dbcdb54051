/*
 * Shows a default-styled snackbar naming the transaction that was selected.
 */
package com.solbeno.aurakit

import com.solbeno.aurakit.components.feedback.AuraSnackbarHostState
import com.solbeno.aurakit.components.feedback.AuraSnackbarType

suspend fun showSelectedSnackbar(snackbarHostState: AuraSnackbarHostState, tx: DemoTransaction) {
    snackbarHostState.showSnackbar("Selected: ${tx.title}", type = AuraSnackbarType.Default)
}
