/*
 * Holds the namespace objects that resource properties extend, plus helpers that read resource
 * files or resolve their URIs.
 */
package com.solbeno.aurakit.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

@OptIn(InternalResourceApi::class)
internal object Res {
  internal object drawable

  internal object string

  internal object array

  internal object plurals

  internal object font

  /**
   * Prefixes path with the same directory as MD, so callers pass a relative path such as
   * "drawable/compose-multiplatform.xml".
   */
  internal suspend fun readBytes(path: String): ByteArray = readResourceBytes("composeResources/com.solbeno.aurakit.generated.resources/$path")

  internal fun getUri(path: String): String = getResourceUri("composeResources/com.solbeno.aurakit.generated.resources/$path")
}
