/*
 * Default shape, colors, slide animations and fling threshold of AuraModalDialog.
 */
package com.solbeno.aurakit.components.modal

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.IntOffset
import com.solbeno.aurakit.theme.AuraCorners
import com.solbeno.aurakit.theme.AuraTheme

/** Colors of an [AuraModalDialog]; a Transparent [borderColor] draws no border. */
@Immutable
data class AuraModalColors(
    val scrimColor: Color,
    val containerColor: Color,
    val borderColor: Color,
    val dragHandleColor: Color,
)

/** Defaults of [AuraModalDialog]. */
object AuraModalDefaults {
    /** Top corners rounded by [AuraCorners.xl], bottom corners square. */
    val shape: Shape = RoundedCornerShape(topStart = AuraCorners().xl, topEnd = AuraCorners().xl)

    val slideEnterSpec: FiniteAnimationSpec<IntOffset> = tween(300)

    val slideExitSpec: FiniteAnimationSpec<IntOffset> = tween(250)

    /** Downward release velocity, in pixels per second, above which a drag dismisses. */
    const val DismissVelocityThresholdPx: Float = 1500f

    /** Colors from the theme's sheet roles. */
    @Composable
    fun colors(): AuraModalColors = AuraModalColors(
        scrimColor = AuraTheme.colors.sheetBackground.copy(alpha = 0.6f),
        containerColor = AuraTheme.colors.sheetPanel,
        borderColor = Color.Transparent,
        dragHandleColor = AuraTheme.colors.borderSubtle,
    )
}
