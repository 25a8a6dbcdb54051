/*
 * Holds the brand color tokens that the dark palette and the shared VIP, spectrum and sheet roles
 * point at. Navy, cyan, violet, orange and lime are the hues that AuraGradients draws with.
 */
package com.solbeno.aurakit.theme

import androidx.compose.ui.graphics.Color

/** Aura brand color tokens. */
object AuraBrandColors {
    val accent: Color = Color(0xFF818CF8)
    val canvasBlack: Color = Color(0xFF000000)
    val canvasDark: Color = Color(0xFF0B1120)
    val navy: Color = Color(0xFF0F2340)
    val navyDeep: Color = Color(0xFF0A1830)
    val cyan: Color = Color(0xFF00C9FF)
    val violet: Color = Color(0xFF845EC2)
    val orange: Color = Color(0xFFFF8A00)
    val lime: Color = Color(0xFFF3FE89)
    val textMain: Color = Color(0xFFF8FAFC)
    val textMuted: Color = Color(0xFF94A3B8)
    val datePickerSurface: Color = Color(0xFF1E293B)
    val walletCardSlate: Color = Color(0xFF334155)
}
