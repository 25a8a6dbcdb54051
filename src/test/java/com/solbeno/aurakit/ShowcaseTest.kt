/*
 * Runs the showcase under Robolectric and drives each control as a user would.
 */
package com.solbeno.aurakit

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShowcaseTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun startShowsPlatformAndLogo() {
        rule.onNodeWithText("AuraKit on Android 35").assertIsDisplayed()
        rule.onNodeWithContentDescription("AuraKit logo").assertIsDisplayed()
    }

    @Test
    fun snackbarShowsTitleMessageAndActionUntilItsActionIsTapped() {
        rule.onNodeWithText("Save settings").performClick()
        rule.onNodeWithText("Success").assertIsDisplayed()
        rule.onNodeWithText("Your settings have been saved successfully.").assertIsDisplayed()
        rule.onNodeWithText("Undo").performClick()
        rule.onNodeWithText("Success").assertDoesNotExist()
    }

    @Test
    fun laterSnackbarWaitsForTheCurrentOneToTimeOut() {
        rule.onNodeWithText("Primary").performClick()
        rule.onNodeWithText("Secondary").performClick()
        rule.onNodeWithText("Primary button clicked!").assertIsDisplayed()
        rule.onNodeWithText("Secondary button clicked!").assertDoesNotExist()
        rule.mainClock.advanceTimeBy(4_100)
        rule.onNodeWithText("Primary button clicked!").assertDoesNotExist()
        rule.onNodeWithText("Secondary button clicked!").assertIsDisplayed()
    }
}
