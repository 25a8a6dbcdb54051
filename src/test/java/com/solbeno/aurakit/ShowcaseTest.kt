/*
 * Starts MainActivity under Robolectric and drives the showcase's controls as a user would.
 */
package com.solbeno.aurakit

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric runs each test on the JVM against a fresh MainActivity, so state such as deleted
 * rows or queued snackbars never carries over between tests.
 */
@RunWith(RobolectricTestRunner::class)
class ShowcaseTest {
    /**
     * The rule launches MainActivity before each test and supplies mainClock, whose virtual time
     * the tests advance to expire timed messages and loading states.
     */
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun text(value: String) = rule.onNodeWithText(value)

    /**
     * Scrolling first brings controls below the fold into view so the click lands on them.
     */
    private fun tap(value: String) = text(value).performScrollTo().performClick()

    /** Drags the row titled [title] left by [distance] px and releases it. */
    private fun dragRow(title: String, distance: Float) {
        // The drag goes left in ten equal moves, e.g. a distance of 120 gives ten moves of 12 px
        // each, and it starts at the row's center.
        text(title).performScrollTo().performTouchInput {
            down(center)
            repeat(10) { moveBy(Offset(-distance / 10, 0f)) }
            up()
        }
    }

    /**
     * Unclipped tops are compared to check the vertical order of rows, even for rows partly
     * scrolled out of view.
     */
    private fun top(node: SemanticsNodeInteraction) = node.getUnclippedBoundsInRoot().top

    @Test
    fun startShowsPlatformAndLogo() {
        text("AuraKit on Android 35").assertIsDisplayed()
        rule.onNodeWithContentDescription("AuraKit logo").assertIsDisplayed()
    }

    @Test
    fun snackbarShowsTitleMessageAndActionUntilItsActionIsTapped() {
        tap("Save settings")
        text("Success").assertIsDisplayed()
        text("Your settings have been saved successfully.").assertIsDisplayed()
        text("Undo").performClick()
        text("Success").assertDoesNotExist()
    }

    @Test
    fun laterSnackbarWaitsForTheCurrentOneToTimeOut() {
        tap("Primary")
        tap("Secondary")
        text("Primary button clicked!").assertIsDisplayed()
        text("Secondary button clicked!").assertDoesNotExist()
        // Advancing just past four seconds lets the first snackbar expire; only then does the
        // queued second one appear.
        rule.mainClock.advanceTimeBy(4_100)
        text("Primary button clicked!").assertDoesNotExist()
        text("Secondary button clicked!").assertIsDisplayed()
    }

    @Test
    fun verifyEchoesTheTypedCodeAndAnEmptyOne() {
        tap("Verify")
        // An empty field still produces the message, with nothing after the colon.
        text("OTP Verified: ").assertIsDisplayed()
        // This waits out the first snackbar so that the second confirmation is not queued behind
        // it.
        rule.mainClock.advanceTimeBy(4_100)
        // The first node that accepts text input is taken to be the code field.
        rule.onAllNodes(hasSetTextAction()).onFirst().performTextInput("123456")
        tap("Verify")
        text("OTP Verified: 123456").assertIsDisplayed()
    }

    @Test
    fun loadingButtonShowsItsStateForTwoSeconds() {
        tap("Loading")
        text("Loading...").assertIsDisplayed()
        // Just past two seconds, the button is expected to leave its loading state and show its
        // label again.
        rule.mainClock.advanceTimeBy(2_100)
        text("Loading...").assertDoesNotExist()
        text("Loading").assertIsDisplayed()
    }

    @Test
    fun choosingATabShowsItsTitle() {
        text("Wallet").performClick()
        text("Tab: Wallet").assertIsDisplayed()
    }

    @Test
    fun deleteThenUndoPutsTheRowBackAtItsIndex() {
        dragRow("Groceries", 120f)
        // More than one node is labelled Delete, so index 1 picks the second match in tree order.
        rule.onAllNodesWithText("Delete")[1].performClick()
        text("Groceries").assertDoesNotExist()
        text("Undo").performClick()
        // Coffee above Groceries above Salary shows that the restored row is back at its original
        // index.
        assertTrue(top(text("Coffee")) < top(text("Groceries")))
        assertTrue(top(text("Groceries")) < top(text("Salary")))
    }

    @Test
    fun deleteThenTimeoutLeavesTheRowRemoved() {
        dragRow("Groceries", 120f)
        rule.onAllNodesWithText("Delete")[1].performClick()
        // Once the snackbar expires without Undo, the deletion stands.
        rule.mainClock.advanceTimeBy(4_100)
        text("Item Deleted").assertDoesNotExist()
        text("Groceries").assertDoesNotExist()
    }

    @Test
    fun rowSettlesOpenPastHalfItsActionsAndClosedShortOfIt() {
        // A 50 px drag falls short of half the actions, so the row settles closed and the tap
        // reaches the row itself.
        dragRow("Coffee", 50f)
        rule.onAllNodesWithText("Edit").onFirst().performClick()
        text("Selected: Coffee").assertIsDisplayed()
        rule.mainClock.advanceTimeBy(4_100)
        // At 120 px the row settles open, so the tap now hits the Edit action.
        dragRow("Coffee", 120f)
        rule.onAllNodesWithText("Edit").onFirst().performClick()
        text("Editing Coffee").assertIsDisplayed()
    }

    @Test
    fun fullSwipeRemovesTheRowAndUndoBringsItBackClosed() {
        // The left edge is recorded before the swipe so the test can check that the restored row
        // comes back closed, not offset.
        val left = text("Groceries").performScrollTo().getBoundsInRoot().left
        // At 260 px the swipe counts as a full swipe, which removes the row without tapping
        // Delete.
        dragRow("Groceries", 260f)
        text("Groceries").assertDoesNotExist()
        text("Item Deleted (Full Swipe)").assertIsDisplayed()
        text("Undo").performClick()
        assertEquals(left, text("Groceries").getBoundsInRoot().left)
        assertTrue(top(text("Coffee")) < top(text("Groceries")))
    }

    @Test
    fun budgetConfirmClosesTheSheetAndShowsTheCurrency() {
        tap("Budget")
        text("EUR").performClick()
        // The match is limited to a Confirm inside the dialog, because the text could also match a
        // node outside the sheet.
        rule.onNode(hasText("Confirm") and hasAnyAncestor(isDialog())).performClick()
        rule.onNode(isDialog()).assertDoesNotExist()
        text("Budget confirmed: EUR").assertIsDisplayed()
    }

    @Test
    fun fastDownwardFlingDismissesTheSheetAndSlowDragSettlesBack() {
        tap("Budget")
        val sheet = text("Budget currency")
        val restingTop = top(sheet)
        // A slow 60 px drag over one second should let the sheet settle back to its resting
        // position.
        sheet.performTouchInput { swipeDown(centerY, centerY + 60f, durationMillis = 1_000) }
        // Robolectric may resize the dialog's window by a pixel meanwhile.
        assertEquals(restingTop.value, top(sheet).value, 1f)
        // A fast 300 px fling in 100 ms should dismiss the sheet.
        sheet.performTouchInput { swipeDown(centerY, centerY + 300f, durationMillis = 100) }
        rule.onNode(isDialog()).assertDoesNotExist()
    }
}
