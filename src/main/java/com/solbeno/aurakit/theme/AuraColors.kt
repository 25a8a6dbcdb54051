/*
 * Defines the two complete AuraColors palettes, one dark and one light, each built once as a
 * read-only top-level value by naming every constructor argument. Callers pick a scheme by
 * choosing one of these values. The isDark flag stored inside lets code that only holds an
 * AuraColors tell which scheme it was given. The AuraColors class itself closes the file.
 */
package com.solbeno.aurakit.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Dark palette. Most roles point at shared AuraBrandColors tokens, so changing a token there
 * changes this palette too; the remaining roles are fixed literals. Several tokens fill more than
 * one role, so a single edit moves all of them. For example, textMain backs textPrimary,
 * textOnSurfaceStrong and surfaceHighlight. Cyan backs accentBright, warningAmber and
 * spectrumVision, and navy backs accentDeep, textOnAccent and sheetBackground.
 */
val AuraDarkColors: AuraColors =
    AuraColors(
        accent = AuraBrandColors.accent,
        accentSoft = AuraBrandColors.canvasBlack,
        accentDeep = AuraBrandColors.navy,
        accentGlow = Color(0xFFE0E7FF),
        accentBright = AuraBrandColors.cyan,
        accentCoolDeep = Color(0xFF083344),
        accentGreen = Color(0xFF164E63),
        accentNegative = Color(0xFFCFFAFE),
        accentViolet = AuraBrandColors.violet,
        accentWarmSoft = Color(0xFF3B0764),
        background = AuraBrandColors.canvasDark,
        textPrimary = AuraBrandColors.textMain,
        textOnAccent = AuraBrandColors.navy,
        textOnSurfaceStrong = AuraBrandColors.textMain,
        surface = AuraBrandColors.datePickerSurface,
        surfaceActionMuted = Color(0xFFCBD5E1),
        surfaceCard = AuraBrandColors.walletCardSlate,
        surfaceCardDeep = Color(0xFF253348),
        surfaceCardGreen = Color(0xFF1B283A),
        surfaceHighlight = AuraBrandColors.textMain,
        textOnSurface = AuraBrandColors.textMuted,
        borderSubtle = Color(0xFF6B7280),
        borderGreen = Color(0xFF10B981),
        borderCool = Color(0xFF022C22),
        borderWarm = Color(0xFF064E3B),
        warning = AuraBrandColors.orange,
        warningLight = Color(0xFF451A03),
        warningSurface = Color(0xFF78350F),
        warningDeep = Color(0xFFEF4444),
        warningRed = Color(0xFF450A0A),
        warningYellow = Color(0xFF7F1D1D),
        warningAmber = AuraBrandColors.cyan,
        warningGreen = Color(0xFF082F49),
        warningCyan = Color(0xFF075985),
        isDark = true,
        vipCore = AuraBrandColors.accent,
        vipRing = AuraBrandColors.lime,
        spectrumKios = AuraBrandColors.violet,
        spectrumVision = AuraBrandColors.cyan,
        spectrumImpact = AuraBrandColors.orange,
        sheetBackground = AuraBrandColors.navy,
        sheetPanel = AuraBrandColors.navyDeep,
    )

/**
 * Light palette. Every role up to isDark is a literal, so edits to AuraBrandColors do not reach
 * those roles. The last six roles, vipCore through sheetPanel, use the exact same AuraBrandColors
 * tokens as the dark palette. As a result, the VIP, spectrum and sheet colors stay identical
 * whichever palette is active.
 */
val AuraLightColors: AuraColors =
    AuraColors(
        accent = Color(0xFF5B5BF0),
        accentSoft = Color(0xFFFFFFFF),
        accentDeep = Color(0xFFEEF2FF),
        accentGlow = Color(0xFF312E81),
        accentBright = Color(0xFF0284C7),
        accentCoolDeep = Color(0xFFFFFFFF),
        accentGreen = Color(0xFFECFEFF),
        accentNegative = Color(0xFF164E63),
        accentViolet = Color(0xFF8B5CF6),
        accentWarmSoft = Color(0xFFFFFFFF),
        background = Color(0xFFF8FAFC),
        textPrimary = Color(0xFF0F172A),
        textOnAccent = Color(0xFFFFFFFF),
        textOnSurfaceStrong = Color(0xFF0F172A),
        surface = Color(0xFFF1F5F9),
        surfaceActionMuted = Color(0xFF334155),
        surfaceCard = Color(0xFFFFFFFF),
        surfaceCardDeep = Color(0xFFE2E8F0),
        surfaceCardGreen = Color(0xFFCBD5E1),
        surfaceHighlight = Color(0xFF0F172A),
        textOnSurface = Color(0xFF475569),
        borderSubtle = Color(0xFF94A3B8),
        borderGreen = Color(0xFF059669),
        borderCool = Color(0xFFFFFFFF),
        borderWarm = Color(0xFFECFDF5),
        warning = Color(0xFFD97706),
        warningLight = Color(0xFFFFFFFF),
        warningSurface = Color(0xFFFFFBEB),
        warningDeep = Color(0xFFDC2626),
        warningRed = Color(0xFFFFFFFF),
        warningYellow = Color(0xFFFEF2F2),
        warningAmber = Color(0xFF0284C7),
        warningGreen = Color(0xFFFFFFFF),
        warningCyan = Color(0xFFF0F9FF),
        isDark = false,
        vipCore = AuraBrandColors.accent,
        vipRing = AuraBrandColors.lime,
        spectrumKios = AuraBrandColors.violet,
        spectrumVision = AuraBrandColors.cyan,
        spectrumImpact = AuraBrandColors.orange,
        sheetBackground = AuraBrandColors.navy,
        sheetPanel = AuraBrandColors.navyDeep,
    )

/**
 * The semantic color roles of an Aura palette, read through AuraTheme.colors; isDark tells which
 * palette it is.
 */
@Immutable
data class AuraColors(
    val accent: Color,
    val accentSoft: Color,
    val accentDeep: Color,
    val accentGlow: Color,
    val accentBright: Color,
    val accentCoolDeep: Color,
    val accentGreen: Color,
    val accentNegative: Color,
    val accentViolet: Color,
    val accentWarmSoft: Color,
    val background: Color,
    val textPrimary: Color,
    val textOnAccent: Color,
    val textOnSurfaceStrong: Color,
    val surface: Color,
    val surfaceActionMuted: Color,
    val surfaceCard: Color,
    val surfaceCardDeep: Color,
    val surfaceCardGreen: Color,
    val surfaceHighlight: Color,
    val textOnSurface: Color,
    val borderSubtle: Color,
    val borderGreen: Color,
    val borderCool: Color,
    val borderWarm: Color,
    val warning: Color,
    val warningLight: Color,
    val warningSurface: Color,
    val warningDeep: Color,
    val warningRed: Color,
    val warningYellow: Color,
    val warningAmber: Color,
    val warningGreen: Color,
    val warningCyan: Color,
    val isDark: Boolean,
    val vipCore: Color,
    val vipRing: Color,
    val spectrumKios: Color,
    val spectrumVision: Color,
    val spectrumImpact: Color,
    val sheetBackground: Color,
    val sheetPanel: Color,
)
