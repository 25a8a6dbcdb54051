/*
 * Checks the theme, the modal sheet's scrim dismissal, a row driven from outside and the
 * generated resources, each on its own under Robolectric.
 */
package com.solbeno.aurakit

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import com.solbeno.aurakit.components.modal.AuraModalDialog
import com.solbeno.aurakit.components.reveal.AuraRevealableItem
import com.solbeno.aurakit.components.reveal.AuraRevealableItemState
import com.solbeno.aurakit.generated.resources.Res
import com.solbeno.aurakit.generated.resources.allDrawableResources
import com.solbeno.aurakit.generated.resources.compose_multiplatform
import com.solbeno.aurakit.theme.AuraColors
import com.solbeno.aurakit.theme.AuraDarkColors
import com.solbeno.aurakit.theme.AuraLightColors
import com.solbeno.aurakit.theme.AuraTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric lets the Compose rule and the dialog window run on the JVM.
 */
@RunWith(RobolectricTestRunner::class)
class ComponentsTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun themeGivesTheDarkOrLightPalette() {
        // The palettes are captured from inside composition and checked once setContent returns.
        var dark: AuraColors? = null
        var light: AuraColors? = null
        rule.setContent {
            // Two sibling themes with explicit flags, so the result does not depend on the host's
            // dark-mode setting; assertSame checks they are the exact palette objects.
            AuraTheme(darkTheme = true) { dark = AuraTheme.colors }
            AuraTheme(darkTheme = false) { light = AuraTheme.colors }
        }
        assertSame(AuraDarkColors, dark)
        assertSame(AuraLightColors, light)
    }

    @Test
    fun scrimTapSlidesTheSheetOutAndDismissesOnce() {
        // Test-owned state, so the dismiss callback can remove the dialog from composition.
        var open by mutableStateOf(true)
        var dismissals = 0
        rule.setContent {
            AuraTheme {
                // The callback counts calls and removes the dialog, so a second call would show up
                // as a count of 2.
                if (open) AuraModalDialog(onDismissRequest = { dismissals++; open = false }) { BasicText("Sheet") }
            }
        }
        // The click lands near the dialog window's top-left corner, on the scrim.
        rule.onNode(isDialog()).performTouchInput { click(Offset(10f, 10f)) }
        rule.onNodeWithText("Sheet").assertDoesNotExist()
        // Exactly one onDismissRequest call for a single scrim tap.
        assertEquals(1, dismissals)
    }

    @Test
    fun resetAndSnapToZeroCloseAnOpenRow() {
        // Created outside composition so the test can read its offset and call its suspend
        // methods.
        val state = AuraRevealableItemState()
        lateinit var scope: CoroutineScope
        rule.setContent {
            // A composition-bound scope captured for launching close calls later.
            scope = rememberCoroutineScope()
            AuraTheme {
                AuraRevealableItem(state, 100.dp, actions = { BasicText("Action") }) {
                    BasicText("Row", Modifier.size(300.dp, 50.dp))
                }
            }
        }
        // Both closers go through the same open, check, close, check steps; each pass reopens the
        // row first.
        for (close in listOf<suspend () -> Unit>({ state.reset() }, { state.snapToZero() })) {
            rule.onNodeWithText("Row").performTouchInput {
                down(center)
                // Ten moves of -12 px drag the content 120 px left before release.
                repeat(10) { moveBy(Offset(-12f, 0f)) }
                up()
            }
            // Lets the release animation settle before isRevealed is read.
            rule.waitForIdle()
            assertTrue(state.isRevealed)
            // Launched on the UI thread; the next waitForIdle lets the close finish.
            rule.runOnIdle { scope.launch { close() } }
            rule.waitForIdle()
            assertFalse(state.isRevealed)
            // The offset must end at exactly zero, not merely near it.
            assertEquals(0f, state.currentValue)
        }
    }

    @Test
    fun drawableResolvesByNameAndReads() = runBlocking {
        // Name lookup must return the same object as the generated accessor.
        assertSame(Res.drawable.compose_multiplatform, Res.allDrawableResources["compose_multiplatform"])
        // The file path keeps hyphens while the accessor name uses underscores.
        val path = "drawable/compose-multiplatform.xml"
        // The bytes read back are vector-drawable XML.
        assertTrue(String(Res.readBytes(path)).contains("<vector"))
        assertTrue(Res.getUri(path).endsWith(path))
    }
}
