/*
 * Decides where the row's offset goes when a drag ends: off-screen followed by the full-swipe
 * callback, or back to whichever resting position is nearer.
 */
package com.solbeno.aurakit.components.reveal

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State

/** End-of-swipe decision: full swipe active → slide out and fire; else settle. */
internal suspend fun swipeEndAnimation(
    offsetX: Animatable<Float, AnimationVector1D>,
    actionsWidthPx: Float,
    onFullSwipe: (() -> Unit)?,
    isFullSwipeActive: State<Boolean>,
) {
    // Both conditions are needed: if there is no callback, an active full swipe falls through to
    // the normal settle path.
    if (isFullSwipeActive.value && onFullSwipe != null) {
        offsetX.animateTo(-1500f, tween(250))
        // animateTo suspends until the slide finishes, so the callback fires only after that; if
        // the animation is cancelled, the callback never runs.
        onFullSwipe()
    } else {
        // Settle: pick the nearest resting state.
        val settleTo = if (offsetX.value < -actionsWidthPx / 2f) -actionsWidthPx else 0f
        // With actionsWidthPx = 120, an offset of -70 is past -60 and settles at -120 (open),
        // while -50 settles at 0 (closed).
        offsetX.animateTo(settleTo, tween(200))
    }
}
