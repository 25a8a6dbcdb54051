/*
 * Names the Android platform by its running SDK level.
 */
package com.solbeno.aurakit

import android.os.Build

class AndroidPlatform : Platform {
    /**
     * For example, SDK level 34 yields "Android 34".
     */
    override val name: String = "Android ${Build.VERSION.SDK_INT}"
}
