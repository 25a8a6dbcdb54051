/*
 * Android actual for the full-screen dialog: its width is not capped by the platform, it draws
 * behind the system bars, and back or an outside tap dismisses it.
 */
package com.solbeno.aurakit

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties

@Composable
actual fun getFullScreenDialogProperties(): DialogProperties = DialogProperties(
    dismissOnBackPress = true,
    dismissOnClickOutside = true,
    usePlatformDefaultWidth = false,
    decorFitsSystemWindows = false
)
