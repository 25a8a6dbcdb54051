/*
 * Moves the offset straight to the target value with no animation, stopping any animation already
 * running.
 */
package com.solbeno.aurakit.components.reveal

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun snapOffsetAnimation(
    offsetX: Animatable<Float, AnimationVector1D>,
    targetOffset: Float,
) {
    offsetX.snapTo(targetOffset)
}
