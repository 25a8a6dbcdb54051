/*
 * Suspends while the offset animates back to zero, taking its timing from the theme's motion
 * settings.
 */
package com.solbeno.aurakit.components.reveal

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import com.solbeno.aurakit.theme.AuraMotion

internal suspend fun motionResetAnimation(
    offsetX: Animatable<Float, AnimationVector1D>,
    motion: AuraMotion,
) {
    // The duration comes from motion.durationShortMs rather than a fixed value, so it follows the
    // theme.
    offsetX.animateTo(0f, tween(motion.durationShortMs))
}
