/*
 * A bottom bar of tabs: each item shows its title, the selected one on the accent color.
 */
package com.solbeno.aurakit.components.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.solbeno.aurakit.theme.AuraTheme

/** One tab of an [AuraBottomBar]: the [value] it stands for and its [title]. */
data class AuraBottomBarItem<T>(
    val value: T,
    val title: String,
)

/** Shows [items] in a row; the one whose value is [selected] is highlighted. */
@Composable
fun <T> AuraBottomBar(
    items: List<AuraBottomBarItem<T>>,
    selected: T,
    onItemSelected: (AuraBottomBarItem<T>) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = AuraTheme.colors
    val spacing = AuraTheme.spacing
    Row(
        modifier = modifier.fillMaxWidth().background(colors.surfaceCard).padding(spacing.sm),
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        items.forEach { item ->
            val isSelected = item.value == selected
            BasicText(
                item.title,
                modifier = Modifier
                    .clip(AuraTheme.shapes.pill)
                    .background(if (isSelected) colors.accent else Color.Transparent)
                    .clickable { onItemSelected(item) }
                    .padding(horizontal = spacing.sm * 2, vertical = spacing.sm),
                style = TextStyle(color = if (isSelected) colors.textOnAccent else colors.textPrimary),
            )
        }
    }
}
