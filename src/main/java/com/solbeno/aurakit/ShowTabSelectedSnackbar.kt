/*
 * Shows an info snackbar naming the selected bottom bar tab; the item's type argument is ignored,
 * and only its title appears.
 */
package com.solbeno.aurakit

import com.solbeno.aurakit.components.feedback.AuraSnackbarHostState
import com.solbeno.aurakit.components.feedback.AuraSnackbarType
import com.solbeno.aurakit.components.navigation.AuraBottomBarItem

suspend fun showTabSelectedSnackbar(snackbarHostState: AuraSnackbarHostState, item: AuraBottomBarItem<*>) {
    snackbarHostState.showSnackbar("Tab: ${item.title}", type = AuraSnackbarType.Info)
}
