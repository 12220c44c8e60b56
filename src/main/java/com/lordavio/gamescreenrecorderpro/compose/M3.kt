@file:JvmName("M3")

package com.lordavio.gamescreenrecorderpro.compose

/*
 * Pass-throughs for library @Composable functions whose JVM names are mangled (material3 Text--4IGK_g, Icon,
 * Surface, ...). Each has the library's parameters and defaults (or the parameter list the app's call sites
 * pass, where R8 dropped some), @JvmName and @NonRestartableComposable, so compiled-form Java calls it by a
 * plain name with the same arguments.
 */
