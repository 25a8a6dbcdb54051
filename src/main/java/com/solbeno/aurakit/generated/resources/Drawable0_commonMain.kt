/*
 * Declares the drawable resource on Res.drawable and registers it in the drawable lookup map.
 */
@file:OptIn(InternalResourceApi::class)

package com.solbeno.aurakit.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem

/**
 * Shared path prefix; with "drawable/compose-multiplatform.xml" appended, it gives the item's full
 * path.
 */
private const val MD: String = "composeResources/com.solbeno.aurakit.generated.resources/"

@ResourceContentHash(hash = 379089144)
internal val Res.drawable.compose_multiplatform: DrawableResource by lazy {
      DrawableResource("drawable:compose_multiplatform", setOf(
        ResourceItem(setOf(), "${MD}drawable/compose-multiplatform.xml", -1, -1),
      ))
    }

@InternalResourceApi
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  map.put("compose_multiplatform", Res.drawable.compose_multiplatform)
}
