/*
 * Shows a warning snackbar with Undo for a transaction removed by a full swipe. After the snackbar
 * returns its result, only ActionPerformed puts tx back into the list at index.
 */
package com.solbeno.aurakit

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.solbeno.aurakit.components.feedback.AuraSnackbarHostState
import com.solbeno.aurakit.components.feedback.AuraSnackbarResult
import com.solbeno.aurakit.components.feedback.AuraSnackbarType

suspend fun showDeletedFullSwipeSnackbar(
    tx: DemoTransaction,
    snackbarHostState: AuraSnackbarHostState,
    transactionList: SnapshotStateList<DemoTransaction>,
    index: Int
) {
    val result = snackbarHostState.showSnackbar(
        message = "${tx.title} removed",
        title = "Item Deleted (Full Swipe)",
        actionLabel = "Undo",
        type = AuraSnackbarType.Warning
    )
    // The list is mutated only after the awaited result, so removals that happen meanwhile can
    // shrink it below index.
    if (result == AuraSnackbarResult.ActionPerformed) {
        // coerceAtMost caps the position at size: index 4 with 2 items inserts at 2, appending.
        transactionList.add(index.coerceAtMost(transactionList.size), tx)
    }
}
