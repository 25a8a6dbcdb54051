/*
 * Holds six fixed linear-gradient brushes, each created once with the object and then reused. None
 * of them passes a start or end offset, so each takes Brush.linearGradient's default span across
 * the drawn area.
 */
package com.solbeno.aurakit.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Branded gradients. */
object AuraGradients {

    val Implementation: Brush =
        Brush.linearGradient(
            colors = listOf(Color(0xFF06BDFE), Color(0xFF00C9FF), Color(0xFF845EC2)),
        )

    val Components: Brush =
        Brush.linearGradient(
            colors =
                listOf(
                    Color(0xFFF3FE89),
                    Color(0xFF91A00F),
                    Color(0xFF00C9FF),
                    Color(0xFFF3FE89),
                ),
        )

    val Future: Brush =
        Brush.linearGradient(
            colors = listOf(Color(0xFF2B005E), Color(0xFF710080), Color(0xFFFF8A00)),
        )

    val Title: Brush =
        Brush.linearGradient(
            colors = listOf(Color(0xFFFFFFFF), Color(0xFFB8B8FF)),
        )

    val NavyCard: Brush =
        Brush.linearGradient(
            colors = listOf(Color(0xFF0F2340), Color(0xFF0F2340)),
        )

    /**
     * The leading byte of each ARGB value is alpha, so this brush fades from a partly opaque stop
     * to a fully transparent one.
     */
    val Shield: Brush =
        Brush.linearGradient(
            colors = listOf(Color(0x33FFFFFF), Color(0x00FFFFFF)),
        )
}
