/*
 * Suspends while the offset animates back to zero over a fixed 200 ms tween.
 */
package com.solbeno.aurakit.components.reveal

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal suspend fun resetOffsetAnimation(
    offsetX: Animatable<Float, AnimationVector1D>,
) {
    offsetX.animateTo(0f, tween(200))
}
