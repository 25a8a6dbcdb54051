/*
 * Names the platform that the showcase runs on.
 */
package com.solbeno.aurakit

/** A platform with a display name, such as "Android 35". */
interface Platform {
    val name: String
}
