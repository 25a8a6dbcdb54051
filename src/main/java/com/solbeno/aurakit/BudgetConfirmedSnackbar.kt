/*
 * Shows a Success snackbar naming the budget currency that is held in shared Compose state.
 */
package com.solbeno.aurakit

import androidx.compose.runtime.MutableState
import com.solbeno.aurakit.components.feedback.AuraSnackbarHostState
import com.solbeno.aurakit.components.feedback.AuraSnackbarType

internal suspend fun showBudgetConfirmedSnackbar(
    snackbarHostState: AuraSnackbarHostState,
    confirmedCurrency: MutableState<String>
) {
    // The state value is read once, when the message string is built, so later changes never
    // update a snackbar that is already queued or showing.
    snackbarHostState.showSnackbar(
        message = "Budget confirmed: ${confirmedCurrency.value}",
        type = AuraSnackbarType.Success
    )
}
