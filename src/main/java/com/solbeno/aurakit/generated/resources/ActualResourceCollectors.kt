/*
 * Builds lazily filled name-to-resource lookup maps on Res, one map per resource kind. Each map is
 * created on first access. It is then filled by the collector functions it calls, and that same
 * instance is returned on every later access.
 */
package com.solbeno.aurakit.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

/**
 * On first read, passes an empty map to _collectCommonMainDrawable0Resources, which inserts each
 * drawable under its bare name, e.g. "compose_multiplatform". Callers see the result only through
 * the read-only Map type.
 */
@OptIn(ExperimentalResourceApi::class, InternalResourceApi::class)
internal val Res.allDrawableResources: Map<String, DrawableResource> by lazy {
    val map = mutableMapOf<String, DrawableResource>()
    _collectCommonMainDrawable0Resources(map)
    map
}

/**
 * No collector is called here, so this map stays empty; the string array, plural and font maps
 * below are empty for the same reason.
 */
@OptIn(ExperimentalResourceApi::class)
internal val Res.allStringResources: Map<String, StringResource> by lazy {
    mutableMapOf<String, StringResource>()
}

@OptIn(ExperimentalResourceApi::class)
internal val Res.allStringArrayResources: Map<String, StringArrayResource> by lazy {
    mutableMapOf<String, StringArrayResource>()
}

@OptIn(ExperimentalResourceApi::class)
internal val Res.allPluralStringResources: Map<String, PluralStringResource> by lazy {
    mutableMapOf<String, PluralStringResource>()
}

@OptIn(ExperimentalResourceApi::class)
internal val Res.allFontResources: Map<String, FontResource> by lazy {
    mutableMapOf<String, FontResource>()
}
