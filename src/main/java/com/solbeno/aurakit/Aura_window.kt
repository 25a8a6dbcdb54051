/*
 * Common declaration of the full-screen dialog properties; each platform gives the actual.
 */
package com.solbeno.aurakit

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties

/** Dialog properties for a full-screen dialog such as AuraModalDialog. */
@Composable
expect fun getFullScreenDialogProperties(): DialogProperties
