/*
 * The AuraKit showcase: one scrollable screen in AuraTheme whose controls reach every component
 * and call the show*Snackbar handlers in coroutines of the screen's scope.
 */
package com.solbeno.aurakit

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.solbeno.aurakit.components.feedback.AuraSnackbarHost
import com.solbeno.aurakit.components.feedback.AuraSnackbarHostState
import com.solbeno.aurakit.components.modal.AuraModalDialog
import com.solbeno.aurakit.components.navigation.AuraBottomBar
import com.solbeno.aurakit.components.navigation.AuraBottomBarItem
import com.solbeno.aurakit.components.reveal.AuraRevealableItem
import com.solbeno.aurakit.components.reveal.AuraRevealableItemState
import com.solbeno.aurakit.generated.resources.Res
import com.solbeno.aurakit.generated.resources.compose_multiplatform
import com.solbeno.aurakit.theme.AuraBrandColors
import com.solbeno.aurakit.theme.AuraGradients
import com.solbeno.aurakit.theme.AuraTheme
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.painterResource

private val currencies = listOf("USD", "EUR", "JPY")

private val tabs = listOf(AuraBottomBarItem("home", "Home"), AuraBottomBarItem("wallet", "Wallet"))

/** The showcase screen. */
@Composable
fun App() {
    // Every AuraTheme.colors, spacing, shapes and motion read below comes from this provider, with
    // the palette picked by the system dark-mode setting.
    AuraTheme {
        val colors = AuraTheme.colors
        val spacing = AuraTheme.spacing
        // Coroutines launched in this scope are tied to App's place in the composition, so pending
        // snackbar and loading coroutines are cancelled when App leaves it.
        val scope = rememberCoroutineScope()
        // One host state serves every handler; its showSnackbar holds a mutex, so snackbars that
        // reach it while another is up wait their turn instead of replacing it.
        val snackbarHostState = remember { AuraSnackbarHostState() }
        // The third button's label reads this flag; it is handed to simulateButtonLoading so that
        // coroutine can change it.
        val isButtonLoading = remember { mutableStateOf(false) }
        // Each field keeps its live text apart from the confirmed value; the confirmed copy
        // changes only when Verify or Confirm is tapped, so typing afterwards does not change the
        // state the snackbar was given.
        val otpField = remember { mutableStateOf("") }
        val confirmedCode = remember { mutableStateOf("") }
        val phoneField = remember { mutableStateOf("") }
        val confirmedPhone = remember { mutableStateOf("") }
        val isBudgetOpen = remember { mutableStateOf(false) }
        // Remembered outside the dialog, so the last pick stays selected when the budget dialog is
        // opened again, even if it was closed without Confirm.
        val pickedCurrency = remember { mutableStateOf(currencies.first()) }
        val confirmedCurrency = remember { mutableStateOf("") }
        // Holds "home" at first; AuraBottomBar highlights the item whose value equals it.
        val selectedTab = remember { mutableStateOf(tabs.first().value) }
        // A snapshot list, so a removal recomposes the for loop below and the row disappears.
        val transactions = remember {
            mutableStateListOf(
                DemoTransaction("Coffee", "-4.50"),
                DemoTransaction("Groceries", "-52.10"),
                DemoTransaction("Salary", "+2400.00"),
            )
        }

        // Removes tx and hands its old index to the snackbar whose Undo puts it back.
        fun delete(
            tx: DemoTransaction,
            announce: suspend (DemoTransaction, AuraSnackbarHostState, SnapshotStateList<DemoTransaction>, Int) -> Unit,
        ) {
            // indexOf compares by DemoTransaction's data-class equality and returns the first
            // equal entry, so tx must still be in the list. The index is taken before removal:
            // deleting Groceries from Coffee, Groceries, Salary gives 1 and leaves Coffee, Salary.
            val index = transactions.indexOf(tx)
            transactions.removeAt(index)
            // The announcer runs after the removal and receives the live list, not a copy.
            scope.launch { announce(tx, snackbarHostState, transactions, index) }
        }

        // The inner Box takes weight 1f, so the bottom bar keeps its own height at the foot and
        // the scroll area and snackbar get the rest.
        Column(Modifier.fillMaxSize().background(colors.background)) {
            Box(Modifier.weight(1f)) {
                // Padding comes after verticalScroll, so it sits inside the scrolled content and
                // scrolls with it.
                Column(
                    modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(spacing.sm),
                    verticalArrangement = Arrangement.spacedBy(spacing.sm),
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth().clip(AuraTheme.shapes.pill)
                            .background(AuraGradients.NavyCard).padding(spacing.sm),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Image(painterResource(Res.drawable.compose_multiplatform), "AuraKit logo", Modifier.size(40.dp))
                        // The platform object is built once and remembered, so recompositions do
                        // not construct it again.
                        BasicText(
                            "AuraKit on ${remember { AndroidPlatform().name }}",
                            Modifier.padding(spacing.sm),
                            style = TextStyle(color = AuraBrandColors.textMain),
                        )
                    }
                    Row(horizontalArrangement = Arrangement.spacedBy(spacing.sm)) {
                        // Each tap launches its own coroutine, so the click handler returns at
                        // once while the handler suspends.
                        AuraButton("Primary") { scope.launch { showPrimaryClickedSnackbar(snackbarHostState) } }
                        AuraButton("Secondary") { scope.launch { showSecondaryButtonSnackbar(snackbarHostState) } }
                        // The label follows isButtonLoading on each recomposition.
                        AuraButton(if (isButtonLoading.value) "Loading..." else "Loading") {
                            scope.launch { simulateButtonLoading(isButtonLoading) }
                        }
                    }
                    Row(horizontalArrangement = Arrangement.spacedBy(spacing.sm)) {
                        AuraButton("Save settings") { scope.launch { showSettingsSavedSnackbar(snackbarHostState) } }
                        AuraButton("Sync") { scope.launch { showSyncErrorSnackbar(snackbarHostState) } }
                    }
                    Row(horizontalArrangement = Arrangement.spacedBy(spacing.sm)) {
                        AuraButton("Connection") { scope.launch { showConnectionWarningSnackbar(snackbarHostState) } }
                        AuraButton("Search") { scope.launch { showSearchTappedSnackbar(snackbarHostState) } }
                        AuraButton("+") { scope.launch { showFabTappedSnackbar(snackbarHostState) } }
                    }
                    // The code is copied before the coroutine starts, so the handler receives the
                    // value as confirmed.
                    AuraField("OTP code", otpField, "Verify") {
                        confirmedCode.value = otpField.value
                        scope.launch { showOtpVerifiedSnackbar(snackbarHostState, confirmedCode) }
                    }
                    AuraField("Phone", phoneField, "Confirm") {
                        confirmedPhone.value = phoneField.value
                        scope.launch { showPhoneConfirmedSnackbar(snackbarHostState, confirmedPhone) }
                    }
                    // Only sets the flag; the dialog itself is composed at the end of App, outside
                    // the Column.
                    AuraButton("Budget") { isBudgetOpen.value = true }
                    // Iterates the state list directly; each pass reads the current transactions.
                    for (tx in transactions) {
                        // Keys each row's remembered AuraRevealableItemState to its transaction:
                        // after Coffee is deleted, Groceries keeps its own offset instead of
                        // inheriting the state of the first slot.
                        key(tx) {
                            // The 144.dp of actions is split by the two weight-1 RowActions into
                            // 72.dp each.
                            AuraRevealableItem(
                                state = remember { AuraRevealableItemState() },
                                actionsWidth = 144.dp,
                                actions = { close ->
                                    RowAction("Edit", colors.accent) {
                                        // Edit slides the row shut first; Delete does not, since
                                        // the row leaves the list.
                                        close()
                                        scope.launch { showEditingSnackbar(tx, snackbarHostState) }
                                    }
                                    RowAction("Delete", colors.warningDeep) { delete(tx, ::showDeletedUndoSnackbar) }
                                },
                                onFullSwipe = { delete(tx, ::showDeletedFullSwipeSnackbar) },
                            ) {
                                // While the row is revealed, AuraRevealableItem lays a
                                // tap-catching box over this content, so a tap closes the row
                                // rather than reaching this clickable.
                                Row(
                                    modifier = Modifier.fillMaxWidth().background(colors.surfaceCard)
                                        .clickable { scope.launch { showSelectedSnackbar(snackbarHostState, tx) } }
                                        .padding(spacing.sm * 2),
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                ) {
                                    BasicText(tx.title, style = TextStyle(color = colors.textPrimary))
                                    BasicText(tx.amount, style = TextStyle(color = colors.textOnSurface))
                                }
                            }
                        }
                    }
                }
                // Placed after the scroll column in the Box, so it is drawn over the list's bottom
                // edge; it draws nothing while no snackbar is current.
                AuraSnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
            }
            // Selection updates the state first, so the bar recomposes with the new highlight
            // whatever the snackbar does.
            AuraBottomBar(tabs, selectedTab.value, onItemSelected = { item ->
                selectedTab.value = item.value
                scope.launch { showTabSelectedSnackbar(snackbarHostState, item) }
            })
        }

        // The dialog exists only while the flag is true; the flag is cleared solely in
        // onDismissRequest.
        if (isBudgetOpen.value) {
            AuraModalDialog(onDismissRequest = { isBudgetOpen.value = false }) { requestClose ->
                Column(Modifier.padding(spacing.sm * 2), verticalArrangement = Arrangement.spacedBy(spacing.sm)) {
                    BasicText("Budget currency", style = TextStyle(color = AuraBrandColors.textMain))
                    Row(horizontalArrangement = Arrangement.spacedBy(spacing.sm)) {
                        // A tap only changes pickedCurrency; confirmedCurrency changes only on
                        // Confirm.
                        currencies.forEach { currency ->
                            val picked = currency == pickedCurrency.value
                            BasicText(
                                currency,
                                modifier = Modifier.clip(AuraTheme.shapes.pill)
                                    .background(if (picked) colors.accent else Color.Transparent)
                                    .clickable { pickedCurrency.value = currency }
                                    .padding(spacing.sm),
                                style = TextStyle(color = if (picked) colors.textOnAccent else AuraBrandColors.textMain),
                            )
                        }
                    }
                    AuraButton("Confirm") {
                        // The pick is copied before requestClose and before the snackbar coroutine
                        // starts, so the handler sees the confirmed currency.
                        confirmedCurrency.value = pickedCurrency.value
                        requestClose()
                        scope.launch { showBudgetConfirmedSnackbar(snackbarHostState, confirmedCurrency) }
                    }
                }
            }
        }
    }
}

@Composable
private fun AuraButton(label: String, onClick: () -> Unit) {
    // clip comes before background so the accent fill is pill-shaped, and clickable comes before
    // padding so the padded area responds too; with default spacing the padding is 16.dp by 8.dp.
    BasicText(
        label,
        modifier = Modifier.clip(AuraTheme.shapes.pill).background(AuraTheme.colors.accent)
            .clickable(onClick = onClick).padding(horizontal = AuraTheme.spacing.sm * 2, vertical = AuraTheme.spacing.sm),
        style = TextStyle(color = AuraTheme.colors.textOnAccent),
    )
}

@Composable
private fun AuraField(hint: String, field: MutableState<String>, button: String, onConfirm: () -> Unit) {
    // The caller owns the text state, so it can read or copy the value on confirm.
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(AuraTheme.spacing.sm)) {
        BasicText(hint, style = TextStyle(color = AuraTheme.colors.textPrimary))
        // Every keystroke is written straight into field; weight(1f) gives the input the width
        // left between the hint and the button.
        BasicTextField(
            field.value,
            { field.value = it },
            Modifier.weight(1f).background(AuraTheme.colors.surface).padding(AuraTheme.spacing.sm),
            textStyle = TextStyle(color = AuraTheme.colors.textPrimary),
            singleLine = true,
        )
        AuraButton(button, onConfirm)
    }
}

@Composable
private fun RowScope.RowAction(label: String, color: Color, onClick: () -> Unit) {
    // Needs RowScope for weight; fillMaxHeight matches the row's height, and wrapContentSize after
    // background centres the label within the coloured cell.
    BasicText(
        label,
        modifier = Modifier.weight(1f).fillMaxHeight().background(color).clickable(onClick = onClick)
            .wrapContentSize(),
        style = TextStyle(color = AuraTheme.colors.textOnAccent),
    )
}
