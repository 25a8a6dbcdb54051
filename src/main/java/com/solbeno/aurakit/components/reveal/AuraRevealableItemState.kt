/*
 * Wraps one Animatable holding a row's horizontal offset, starting at 0f (closed) by default. It
 * exposes read-only views of that offset and suspend calls that drive it back to zero. Reads go
 * through Animatable.value, which is snapshot state, so composables reading currentValue or
 * isRevealed update as the offset moves.
 */
package com.solbeno.aurakit.components.reveal

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Stable

/**
 * Observable + imperatively-controllable state of an [AuraRevealableItem] row.
 * Call [reset] / [snapToZero] from a coroutine to control it from outside.
 *
 * Its value is the current reveal translation in pixels (negative = revealed
 * left, matching [AuraRevealableItem]).
 */
@Stable
class AuraRevealableItemState(
    internal val animatable: Animatable<Float, AnimationVector1D> = Animatable(0f),
) {
    /** Current reveal translation in pixels (negative = revealed). */
    val currentValue: Float get() = animatable.value

    /** True when the row is meaningfully revealed (offset past -4px). */
    val isRevealed: Boolean get() = animatable.value < -4f

    /** Animate back to the resting (closed) position. */
    suspend fun reset(durationMs: Int = 200) {
        // Suspends until the tween ends; starting another animation or snap on the same Animatable
        // cancels this one.
        animatable.animateTo(0f, tween(durationMs))
    }

    /** Snap back to the resting position with no animation. */
    suspend fun snapToZero() {
        // Stops any running animation first, so this also interrupts a reset that is in progress.
        animatable.snapTo(0f)
    }
}
