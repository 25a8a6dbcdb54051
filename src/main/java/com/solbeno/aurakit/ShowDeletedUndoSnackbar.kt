/*
 * Shows a warning snackbar, with an Undo action, for a deleted transaction, then awaits its
 * result. Only when the user performs the action is tx put back into the shared snapshot list at
 * index.
 */
package com.solbeno.aurakit

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.solbeno.aurakit.components.feedback.AuraSnackbarHostState
import com.solbeno.aurakit.components.feedback.AuraSnackbarResult
import com.solbeno.aurakit.components.feedback.AuraSnackbarType

suspend fun showDeletedUndoSnackbar(
    tx: DemoTransaction,
    snackbarHostState: AuraSnackbarHostState,
    transactionList: SnapshotStateList<DemoTransaction>,
    index: Int
) {
    val result = snackbarHostState.showSnackbar(
        message = "${tx.title} removed",
        title = "Item Deleted",
        actionLabel = "Undo",
        type = AuraSnackbarType.Warning
    )
    // Any result other than ActionPerformed leaves the list unchanged.
    if (result == AuraSnackbarResult.ActionPerformed) {
        // Clamping keeps add in range if the list has shrunk: index 5 with 3 items left inserts at
        // 3, the end, rather than throwing.
        transactionList.add(index.coerceAtMost(transactionList.size), tx)
    }
}
