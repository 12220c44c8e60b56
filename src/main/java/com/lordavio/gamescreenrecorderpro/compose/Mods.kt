@file:JvmName("Mods")

package com.lordavio.gamescreenrecorderpro.compose

/*
 * Non-composable library functions whose JVM names are mangled (Modifier.padding-qDBjuR0, size, background,
 * Arrangement.spacedBy, ...): one plain name each, for the app's Java callers. Dp is a float on the JVM.
 */
