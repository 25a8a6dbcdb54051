/*
 * Shows snackbars one at a time. AuraSnackbarHostState queues the callers of showSnackbar behind a
 * mutex and holds the current snackbar as Compose state; AuraSnackbarHost draws it, resumes its
 * caller with ActionPerformed when the action is tapped and with Dismissed after a timeout.
 */
package com.solbeno.aurakit.components.feedback

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.solbeno.aurakit.theme.AuraCorners
import com.solbeno.aurakit.theme.AuraTheme
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume

/** How a snackbar is colored. */
enum class AuraSnackbarType { Default, Info, Success, Warning, Error }

/** How a snackbar ended. */
enum class AuraSnackbarResult { Dismissed, ActionPerformed }

/** Milliseconds a snackbar stays before it is dismissed. */
private const val AuraSnackbarDurationMs: Long = 4000L

/** The snackbar on screen; [performAction] or [dismiss] ends it, whichever comes first. */
@Stable
class AuraSnackbarData internal constructor(
    val message: String,
    val title: String?,
    val actionLabel: String?,
    val type: AuraSnackbarType,
    private val continuation: CancellableContinuation<AuraSnackbarResult>,
) {
    fun performAction() = end(AuraSnackbarResult.ActionPerformed)

    fun dismiss() = end(AuraSnackbarResult.Dismissed)

    private fun end(result: AuraSnackbarResult) {
        if (continuation.isActive) continuation.resume(result)
    }
}

/** Holds the current snackbar of an [AuraSnackbarHost]. */
@Stable
class AuraSnackbarHostState {
    private val mutex = Mutex()

    /** The snackbar on screen, or null. */
    var currentSnackbarData: AuraSnackbarData? by mutableStateOf(null)
        private set

    /**
     * Shows a snackbar once those before it have ended, and suspends until it ends.
     */
    suspend fun showSnackbar(
        message: String,
        title: String? = null,
        actionLabel: String? = null,
        type: AuraSnackbarType = AuraSnackbarType.Default,
    ): AuraSnackbarResult = mutex.withLock {
        try {
            suspendCancellableCoroutine { continuation ->
                currentSnackbarData = AuraSnackbarData(message, title, actionLabel, type, continuation)
            }
        } finally {
            currentSnackbarData = null
        }
    }
}

/**
 * Draws the current snackbar of [hostState], colored by its type, and dismisses it after
 * four seconds.
 */
@Composable
fun AuraSnackbarHost(
    hostState: AuraSnackbarHostState,
    modifier: Modifier = Modifier,
) {
    val data = hostState.currentSnackbarData ?: return
    LaunchedEffect(data) {
        delay(AuraSnackbarDurationMs)
        data.dismiss()
    }
    val colors = AuraTheme.colors
    val (containerColor, contentColor) = when (data.type) {
        AuraSnackbarType.Default -> colors.surfaceHighlight to colors.background
        AuraSnackbarType.Info -> colors.accent to colors.textOnAccent
        AuraSnackbarType.Success -> colors.borderGreen to colors.textOnAccent
        AuraSnackbarType.Warning -> colors.warning to colors.textOnAccent
        AuraSnackbarType.Error -> colors.warningDeep to colors.textOnAccent
    }
    val spacing = AuraTheme.spacing
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(spacing.sm)
            .clip(RoundedCornerShape(AuraCorners().md))
            .background(containerColor)
            .padding(spacing.sm),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(Modifier.weight(1f)) {
            data.title?.let {
                BasicText(it, style = TextStyle(color = contentColor, fontWeight = FontWeight.Bold))
            }
            BasicText(data.message, style = TextStyle(color = contentColor))
        }
        data.actionLabel?.let {
            BasicText(
                it,
                modifier = Modifier.clickable { data.performAction() }.padding(spacing.sm),
                style = TextStyle(color = contentColor, fontWeight = FontWeight.Bold),
            )
        }
    }
}
