/*
 * Behaves exactly like motionResetAnimation: the offset animates to zero over the motion's short
 * duration, and the call suspends until it finishes.
 */
package com.solbeno.aurakit.components.reveal

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import com.solbeno.aurakit.theme.AuraMotion

private suspend fun motionResetAnimationAlt(
    offsetX: Animatable<Float, AnimationVector1D>,
    motion: AuraMotion,
) {
    offsetX.animateTo(0f, tween(motion.durationShortMs))
}
