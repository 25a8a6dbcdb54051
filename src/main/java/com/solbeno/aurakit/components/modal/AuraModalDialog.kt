/*
 * Shows a full-screen dialog with a tappable scrim and a bottom-anchored panel that slides in one
 * frame after composition and slides out before the window closes. A boolean visibility state
 * drives AnimatedVisibility, and when the hidden panel leaves composition, a DisposableEffect
 * reports the dismissal. An Animatable vertical offset is shared by the drag gesture, the panel's
 * offset modifier and animateClose. Scrim taps, the dialog's own dismiss request and the content's
 * requestClose all go through one animated-close lambda. A fast downward fling instead animates
 * the panel below its height and reports dismissal directly.
 */
package com.solbeno.aurakit.components.modal

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Dialog
import com.solbeno.aurakit.getFullScreenDialogProperties
import com.solbeno.aurakit.theme.AuraTheme
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Bottom sheet-style modal dialog with slide animation.
 *
 * No header or footer — [content] must provide its own structure.
 * Backdrop taps play the exit animation before [onDismissRequest] is called.
 * [content] receives a [requestClose] lambda that does the same.
 *
 * Vertical swipe down on the modal panel dismisses it. Velocity above the
 * threshold causes the modal to animate fully off-screen before dismissing.
 * The panel stays centered — it never drags sideways.
 *
 * @param onDismissRequest Called after the close animation completes.
 * @param modifier Applied to the modal content box.
 * @param alignment Alignment of the panel area inside the scrim.
 * @param shape Panel shape.
 * @param colors Semantic color configuration.
 * @param showDragHandle Whether to render the drag handle bar.
 * @param swipeToDismissEnabled When true, vertical swipe closes the modal. Defaults true.
 * @param content Content with a [requestClose] lambda for programmatic dismissal.
 *
 * @see getFullScreenDialogProperties
 */
@Composable
fun AuraModalDialog(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.BottomCenter,
    shape: Shape = AuraModalDefaults.shape,
    colors: AuraModalColors = AuraModalDefaults.colors(),
    showDragHandle: Boolean = true,
    swipeToDismissEnabled: Boolean = true,
    content: @Composable BoxScope.(requestClose: () -> Unit) -> Unit,
) {
    // Coroutine scope tied to this composable, used for drag snapping, fling settling and the
    // close animation.
    val dismissScope = rememberCoroutineScope()
    // Drag offset of the panel in pixels, where positive moves it down and 0 is its resting place.
    val dragOffsetY = remember { Animatable(0f) }
    // Last measured panel height, used as the fling target so the panel travels its full height
    // downward; it stays 0 until the first measurement.
    var contentHeightPx by remember { mutableIntStateOf(0) }

    // Starts false so AnimatedVisibility first composes hidden and has a state to animate in from.
    val visibilityState = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        // Wait one frame so the enter transition runs from the hidden state.
        withFrameNanos { }
        visibilityState.value = true
    }

    // Backdrop and programmatic dismiss: slide out, then close the dialog window.
    val requestDismissAnimated = remember(
        dismissScope,
        dragOffsetY,
    ) {
        {
            // Launched rather than run inline because animateClose suspends while the drag offset
            // animates.
            dismissScope.launch {
                animateClose(visibilityState, dragOffsetY)
            }
            // Makes the lambda return Unit instead of the launched Job, so it matches the () ->
            // Unit type expected by Dialog and by content.
            Unit
        }
    }

    // The window's own dismiss request uses the same animated path as a scrim tap, so the panel
    // slides out before onDismissRequest fires.
    Dialog(
        onDismissRequest = requestDismissAnimated,
        properties = getFullScreenDialogProperties(),
    ) {
        // Insets are read inside the dialog window, so they describe that window rather than the
        // host screen.
        val safeInsets = WindowInsets.safeDrawing.asPaddingValues()
        val topInset = safeInsets.calculateTopPadding()
        val bottomInset = safeInsets.calculateBottomPadding()

        // The layout step measures the child up to the top and bottom insets taller than allowed,
        // shifts it up by the top inset and reports the inset-free height; with maxHeight 2000,
        // top 80 and bottom 40, the child may be 2120 tall, is placed at -80 and reports 2000, so
        // the scrim extends behind the system bars.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .layout { measurable, constraints ->
                    val topPx = topInset.roundToPx()
                    val bottomPx = bottomInset.roundToPx()
                    val expanded = constraints.copy(
                        maxHeight = constraints.maxHeight + topPx + bottomPx,
                    )
                    val placeable = measurable.measure(expanded)
                    layout(placeable.width, placeable.height - topPx - bottomPx) {
                        placeable.placeRelative(0, -topPx)
                    }
                }
                .background(colors.scrimColor)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) { requestDismissAnimated() },
            contentAlignment = alignment
        ) {
            // Panel area fills 94% of the scrim height and pins the panel to its bottom; the
            // alignment parameter positions this area inside the scrim.
            Box(
                modifier = Modifier
                    .fillMaxHeight(0.94f)
                    .fillMaxWidth(),
                contentAlignment = Alignment.BottomCenter
            ) {
                // Both slides use the panel's full height, so it enters from just below its
                // resting place and exits back there, with a short fade alongside.
                AnimatedVisibility(
                    visible = visibilityState.value,
                    enter = slideInVertically(
                        animationSpec = AuraModalDefaults.slideEnterSpec,
                        initialOffsetY = { it },
                    ) + fadeIn(animationSpec = tween(250)),
                    exit = slideOutVertically(
                        animationSpec = AuraModalDefaults.slideExitSpec,
                        targetOffsetY = { it },
                    ) + fadeOut(animationSpec = tween(200)),
                ) {
                    // Once the panel leaves composition after being hidden, the dialog is dismissed.
                    DisposableEffect(Unit) {
                        // Runs when the panel content leaves composition; the visibility check
                        // limits the callback to removals that follow a hide, which is the end of
                        // the exit transition.
                        onDispose {
                            if (!visibilityState.value) {
                                onDismissRequest()
                            }
                        }
                    }

                    // With swipe disabled there is no draggable state, and the draggable modifier
                    // below is replaced by a plain Modifier.
                    val draggableState = if (swipeToDismissEnabled) {
                        // Each drag delta is added to the current offset with snapTo, launched
                        // because snapTo suspends.
                        rememberDraggableState { delta ->
                            dismissScope.launch { dragOffsetY.snapTo(dragOffsetY.value + delta) }
                        }
                    } else {
                        null
                    }
                    // Backs the panel's no-op clickable, which consumes taps so they never reach
                    // the scrim's dismiss handler.
                    val interactionSource = remember { MutableInteractionSource() }

                    // Insets are padded before measurement, so contentHeightPx includes them; the
                    // offset lambda reads dragOffsetY at placement, so dragging re-places without
                    // recomposing, and the caller's modifier is applied last, inside the clip and
                    // background.
                    Box(
                        modifier = Modifier
                            .windowInsetsPadding(WindowInsets.safeDrawing)
                            .onSizeChanged { size ->
                                contentHeightPx = size.height
                            }
                            .offset {
                                IntOffset(
                                    x = 0,
                                    y = dragOffsetY.value.roundToInt(),
                                )
                            }
                            .then(
                                if (draggableState != null) {
                                    Modifier.draggable(
                                        state = draggableState,
                                        orientation = Orientation.Vertical,
                                        onDragStopped = { velocity ->
                                            dismissScope.launch {
                                                // The threshold is compared with the raw release
                                                // velocity, where positive values mean a downward
                                                // fling.
                                                // Above the threshold the panel animates to its own
                                                // height and onDismissRequest is called directly
                                                // while visibility is still true, so the disposal
                                                // guard will not call it a second time; otherwise
                                                // the panel settles back to 0.
                                                if (velocity > AuraModalDefaults.DismissVelocityThresholdPx) {
                                                    dragOffsetY.animateTo(contentHeightPx.toFloat())
                                                    onDismissRequest()
                                                } else {
                                                    dragOffsetY.animateTo(0f)
                                                }
                                            }
                                        },
                                    )
                                } else {
                                    Modifier
                                },
                            )
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = { },
                            )
                            .clip(shape)
                            .background(colors.containerColor)
                            .then(
                                if (colors.borderColor != Color.Transparent) {
                                    // The 1dp border follows the panel shape and is drawn only
                                    // when borderColor is not Transparent.
                                    Modifier.border(1.dp, colors.borderColor, shape)
                                } else {
                                    Modifier
                                },
                            )
                            .then(modifier),
                    ) {
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // The handle is a 36 by 4 dp pill with small spacing above and
                            // extra-small spacing below, drawn before the content.
                            if (showDragHandle) {
                                Spacer(Modifier.height(AuraTheme.spacing.sm))
                                Box(
                                    modifier = Modifier
                                        .width(36.dp)
                                        .height(4.dp)
                                        .clip(AuraTheme.shapes.pill)
                                        .background(colors.dragHandleColor),
                                )
                                Spacer(Modifier.height(AuraTheme.spacing.xs))
                            }

                            Box(
                                modifier = Modifier.fillMaxWidth(),
                                contentAlignment = Alignment.TopStart,
                            ) {
                                // Content receives the same animated-close lambda as the scrim, so
                                // closing from code also plays the exit transition.
                                content(requestDismissAnimated)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Starts the exit transition and returns the drag offset to rest; setting visibility does not
 * suspend, so the offset animation runs alongside the slide-out.
 */
private suspend fun animateClose(
    visibilityState: MutableState<Boolean>,
    dragOffsetY: Animatable<Float, AnimationVector1D>,
) {
    // Hiding the panel starts the exit transition; the dismiss callback runs when it leaves composition.
    visibilityState.value = false

    // A panel that was partly dragged and then released below the fling threshold, or closed from
    // the scrim, slides back to 0 while it exits.
    dragOffsetY.animateTo(targetValue = 0f)
}
