/*
 * Provides the Aura palette, spacing, shapes and motion to a composable tree through composition
 * locals, and reads them back through the AuraTheme object.
 */
package com.solbeno.aurakit.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Aura spacing scale. */
@Immutable
data class AuraSpacing(
    val xs: Dp = 4.dp,
    val sm: Dp = 8.dp,
)

/** Aura shapes; the pill takes the full corner radius of [AuraCorners]. */
@Immutable
data class AuraShapes(
    val pill: Shape = RoundedCornerShape(AuraCorners().full),
)

/** Aura motion timings. */
@Immutable
data class AuraMotion(
    val durationShortMs: Int = 200,
)

private val LocalAuraColors = staticCompositionLocalOf { AuraLightColors }
private val LocalAuraSpacing = staticCompositionLocalOf { AuraSpacing() }
private val LocalAuraShapes = staticCompositionLocalOf { AuraShapes() }
private val LocalAuraMotion = staticCompositionLocalOf { AuraMotion() }

/**
 * Applies the Aura theme to [content]: [AuraDarkColors] when [darkTheme] is true, else
 * [AuraLightColors], with the default spacing, shapes and motion.
 */
@Composable
fun AuraTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalAuraColors provides if (darkTheme) AuraDarkColors else AuraLightColors,
        LocalAuraSpacing provides AuraSpacing(),
        LocalAuraShapes provides AuraShapes(),
        LocalAuraMotion provides AuraMotion(),
        content = content,
    )
}

/** Reads the values that the nearest [AuraTheme] provides. */
object AuraTheme {
    val colors: AuraColors
        @Composable @ReadOnlyComposable get() = LocalAuraColors.current

    val spacing: AuraSpacing
        @Composable @ReadOnlyComposable get() = LocalAuraSpacing.current

    val shapes: AuraShapes
        @Composable @ReadOnlyComposable get() = LocalAuraShapes.current

    val motion: AuraMotion
        @Composable @ReadOnlyComposable get() = LocalAuraMotion.current
}
