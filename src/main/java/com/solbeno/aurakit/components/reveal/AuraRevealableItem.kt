/*
 * A row whose content slides left over its actions. A horizontal drag moves the offset; on
 * release it settles open or closed, or, dragged past the full-swipe threshold, slides out and
 * calls onFullSwipe. A tap on the open content closes it, and so does an action's close call.
 */
package com.solbeno.aurakit.components.reveal

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import com.solbeno.aurakit.theme.AuraTheme
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/** Share of the row's width past which a released drag counts as a full swipe. */
private const val FullSwipeFraction = 0.6f

/**
 * Swipe-to-reveal row driven by [state]: dragging [content] left reveals [actions], laid out in
 * [actionsWidth] at the row's end. [actions] receive a close lambda that slides the row shut.
 * With [onFullSwipe], a drag released past 60% of the row's width slides it out and calls it.
 */
@Composable
fun AuraRevealableItem(
    state: AuraRevealableItemState,
    actionsWidth: Dp,
    actions: @Composable RowScope.(close: () -> Unit) -> Unit,
    modifier: Modifier = Modifier,
    onFullSwipe: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val motion = AuraTheme.motion
    val actionsWidthPx = with(LocalDensity.current) { actionsWidth.toPx() }
    var rowWidthPx by remember { mutableFloatStateOf(0f) }
    val isFullSwipeActive = remember(state) {
        derivedStateOf { state.currentValue < -rowWidthPx * FullSwipeFraction }
    }
    val close: () -> Unit = { scope.launch { motionResetAnimation(state.animatable, motion) } }

    Box(modifier.fillMaxWidth().clipToBounds().onSizeChanged { rowWidthPx = it.width.toFloat() }) {
        Box(Modifier.matchParentSize(), contentAlignment = Alignment.CenterEnd) {
            Row(Modifier.width(actionsWidth).fillMaxHeight()) { actions(close) }
        }
        Box(
            Modifier
                .offset { IntOffset(state.currentValue.roundToInt(), 0) }
                .draggable(
                    state = rememberDraggableState { delta ->
                        // Undispatched, so each step lands before a later drag end animates.
                        scope.launch(start = CoroutineStart.UNDISPATCHED) {
                            snapOffsetAnimation(state.animatable, (state.currentValue + delta).coerceAtMost(0f))
                        }
                    },
                    orientation = Orientation.Horizontal,
                    onDragStopped = {
                        swipeEndAnimation(state.animatable, actionsWidthPx, onFullSwipe, isFullSwipeActive)
                    },
                ),
        ) {
            content()
            if (state.isRevealed) {
                Box(
                    Modifier.matchParentSize().clickable(interactionSource = null, indication = null) {
                        scope.launch { resetOffsetAnimation(state.animatable) }
                    },
                )
            }
        }
    }
}
