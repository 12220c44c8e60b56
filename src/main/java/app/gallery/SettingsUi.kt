/*
 * Splits an exposed dropdown into its three Material 3 pieces: anchor marks the read-only field
 * that opens the menu, Menu shows the popup with the given content, and MenuItems fills it with
 * one row per option. A choice sets the expanded state passed to MenuItems to false, so the menu
 * closes after a choice only when the expanded flag given to Menu reads that same state.
 */
@file:JvmName("SettingsUi")

package app.gallery

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/** Menu items of a dropdown: one per option; choosing one calls [onSelect] and closes the menu. */
@Composable
fun MenuItems(options: List<Any?>, onSelect: (Any?) -> Any?, optionLabel: (Any?) -> Any?, expanded: MutableState<Any?>) {
    // An empty list draws no items; each label must be a String, or the cast throws
    // ClassCastException when the row is drawn.
    for (option in options) {
        // onSelect runs before the state is set to false, so during onSelect the state still reads
        // the menu as open.
        DropdownMenuItem(
            text = { Text(optionLabel(option) as String) },
            onClick = {
                onSelect(option)
                expanded.value = false
            },
        )
    }
}

/** The dropdown field's modifier: the menu's anchor (a tap opens or closes the menu). */
@OptIn(ExperimentalMaterial3Api::class)
fun anchor(scope: ExposedDropdownMenuBoxScope, enabled: Boolean): Modifier =
    with(scope) { Modifier.menuAnchor(MenuAnchorType.PrimaryNotEditable, enabled) }

/** The dropdown's menu (ExposedDropdownMenuBoxScope.ExposedDropdownMenu with its defaults). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Menu(
    scope: ExposedDropdownMenuBoxScope,
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit,
) = with(scope) { ExposedDropdownMenu(expanded = expanded, onDismissRequest = onDismissRequest, content = content) }
