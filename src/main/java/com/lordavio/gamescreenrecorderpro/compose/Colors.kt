/*
 * Turns theme colours into top-level functions and fields that Java can call. Each ColorScheme or
 * TopAppBarColors reader returns the property unchanged, and the constant colours come back the
 * same on every call. Because Color is a value class, Java receives these results as packed long
 * values. bits turns a boxed Color back into its 64 packed bits, so Color.Unspecified gives 16. It
 * throws ClassCastException for anything else, a Long included, which is why JC.bits checks for
 * Long first. White and Black hold packed values as static fields, set when the class loads.
 */
@file:JvmName("Colors")

package com.lordavio.gamescreenrecorderpro.compose

/*
 * ColorScheme and Typography reads for Java: the member getters of value-class properties are mangled
 * (getPrimary-0d7_KjU); a top-level function returning Color is not.
 */

fun primary(scheme: androidx.compose.material3.ColorScheme): androidx.compose.ui.graphics.Color = scheme.primary
/**
 * Each reader is a plain property read on the scheme passed in. It needs no composer and holds no
 * state, so the colour is whatever that scheme holds at call time.
 */
fun primaryContainer(scheme: androidx.compose.material3.ColorScheme): androidx.compose.ui.graphics.Color = scheme.primaryContainer
fun secondaryContainer(scheme: androidx.compose.material3.ColorScheme): androidx.compose.ui.graphics.Color = scheme.secondaryContainer
fun tertiary(scheme: androidx.compose.material3.ColorScheme): androidx.compose.ui.graphics.Color = scheme.tertiary
fun background(scheme: androidx.compose.material3.ColorScheme): androidx.compose.ui.graphics.Color = scheme.background
fun onSurface(scheme: androidx.compose.material3.ColorScheme): androidx.compose.ui.graphics.Color = scheme.onSurface
fun onSurfaceVariant(scheme: androidx.compose.material3.ColorScheme): androidx.compose.ui.graphics.Color = scheme.onSurfaceVariant
fun surfaceVariant(scheme: androidx.compose.material3.ColorScheme): androidx.compose.ui.graphics.Color = scheme.surfaceVariant
fun outline(scheme: androidx.compose.material3.ColorScheme): androidx.compose.ui.graphics.Color = scheme.outline
/**
 * The constant colours need no scheme and return the same value on every call.
 */
fun transparent(): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Transparent

/** Packed bits of a boxed Color (what Kotlin passes for a Java `Object` colour parameter), for Java forwarders. */
@JvmName("bits")
fun bits(color: Any?): Long = (color as androidx.compose.ui.graphics.Color).value.toLong()
fun onPrimaryContainer(scheme: androidx.compose.material3.ColorScheme): androidx.compose.ui.graphics.Color = scheme.onPrimaryContainer
fun surface(scheme: androidx.compose.material3.ColorScheme): androidx.compose.ui.graphics.Color = scheme.surface
fun black(): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Black
fun secondary(scheme: androidx.compose.material3.ColorScheme): androidx.compose.ui.graphics.Color = scheme.secondary
fun error(scheme: androidx.compose.material3.ColorScheme): androidx.compose.ui.graphics.Color = scheme.error
fun onPrimary(scheme: androidx.compose.material3.ColorScheme): androidx.compose.ui.graphics.Color = scheme.onPrimary
fun tertiaryContainer(scheme: androidx.compose.material3.ColorScheme): androidx.compose.ui.graphics.Color = scheme.tertiaryContainer
fun onTertiaryContainer(scheme: androidx.compose.material3.ColorScheme): androidx.compose.ui.graphics.Color = scheme.onTertiaryContainer
fun white(): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.White
fun onSecondaryContainer(scheme: androidx.compose.material3.ColorScheme): androidx.compose.ui.graphics.Color = scheme.onSecondaryContainer
// ---- gallery (TopAppBarColors' colours, for PaywallComposable's player top bar) ----
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class) fun topBarContainer(c: androidx.compose.material3.TopAppBarColors): androidx.compose.ui.graphics.Color = c.containerColor
/**
 * The opt-in is required because TopAppBarColors belongs to material3's experimental API. Each
 * reader returns one slot of the colours object as stored.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class) fun topBarScrolled(c: androidx.compose.material3.TopAppBarColors): androidx.compose.ui.graphics.Color = c.scrolledContainerColor
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class) fun topBarNavigationIcon(c: androidx.compose.material3.TopAppBarColors): androidx.compose.ui.graphics.Color = c.navigationIconContentColor
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class) fun topBarTitle(c: androidx.compose.material3.TopAppBarColors): androidx.compose.ui.graphics.Color = c.titleContentColor
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class) fun topBarActionIcon(c: androidx.compose.material3.TopAppBarColors): androidx.compose.ui.graphics.Color = c.actionIconContentColor

/** Color.White / Color.Black as packed bits (constants the compiled form reads as fields). */
@JvmField val White: Long = androidx.compose.ui.graphics.Color.White.value.toLong()
@JvmField val Black: Long = androidx.compose.ui.graphics.Color.Black.value.toLong()
