/*
 * Lets the app's Java code build modifiers, shapes, colours, brushes, icons and layout values by
 * calling top-level functions and fields with plain JVM names that forward to the Compose
 * libraries. Most are one-expression calls whose result the caller chains into further calls, and
 * the shared Modifier fields are built once and reused. A few helpers bridge Java and Kotlin types
 * instead. They box Colors and unbox Offsets, turn a TextAlign number or a colour-token number
 * into a value, and cast Java lambdas to the function types LaunchedEffect and restart scopes
 * take. The file opts into InternalComposeApi because materialize calls Composer.materialize.
 */
@file:JvmName("Mods")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.lordavio.gamescreenrecorderpro.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.materialize
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.aspectRatio

/*
 * Non-composable library functions whose JVM names are mangled (Modifier.padding-qDBjuR0, size, background,
 * Arrangement.spacedBy, ...): one plain name each, for the app's Java callers. Dp is a float on the JVM.
 */

@JvmField val fillMaxWidth: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier.fillMaxWidth()
/**
 * Like fillMaxWidth above, this is built once when the file's class loads and handed to every
 * caller as the same instance. Chaining onto it yields a new Modifier and leaves the field
 * unchanged.
 */
@JvmField val fillMaxSize: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier.fillMaxSize()
/**
 * Appends an equal inset on all four sides after what the given modifier already holds, so it
 * insets the content inside any earlier size or background.
 */
@JvmName("padding") fun padding(modifier: androidx.compose.ui.Modifier, all: androidx.compose.ui.unit.Dp): androidx.compose.ui.Modifier = modifier.padding(all)
/**
 * horizontal goes to start and end, vertical to top and bottom; for example, 16 and 8 give 16 dp
 * at the sides and 8 dp above and below.
 */
@JvmName("padding") fun padding(modifier: androidx.compose.ui.Modifier, horizontal: androidx.compose.ui.unit.Dp, vertical: androidx.compose.ui.unit.Dp): androidx.compose.ui.Modifier = modifier.padding(horizontal, vertical)
/**
 * start and end follow layout direction, so in a right-to-left layout start is the right edge.
 */
@JvmName("padding") fun padding(modifier: androidx.compose.ui.Modifier, start: androidx.compose.ui.unit.Dp, top: androidx.compose.ui.unit.Dp, end: androidx.compose.ui.unit.Dp, bottom: androidx.compose.ui.unit.Dp): androidx.compose.ui.Modifier = modifier.padding(start, top, end, bottom)
/**
 * Sets width and height to the same value, still limited by the incoming constraints as
 * Modifier.size is.
 */
@JvmName("size") fun size(modifier: androidx.compose.ui.Modifier, size: androidx.compose.ui.unit.Dp): androidx.compose.ui.Modifier = modifier.size(size)
/**
 * The result works in both a Row and a Column and puts exactly this gap between neighbouring
 * children, with none before the first or after the last.
 */
@JvmName("spacedBy") fun spacedBy(space: androidx.compose.ui.unit.Dp): androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical = androidx.compose.foundation.layout.Arrangement.spacedBy(space)
/**
 * The same radius is applied to all four corners; for example, 12 dp rounds every corner by 12 dp.
 */
@JvmName("RoundedCornerShape") fun RoundedCornerShape(size: androidx.compose.ui.unit.Dp): androidx.compose.foundation.shape.RoundedCornerShape = androidx.compose.foundation.shape.RoundedCornerShape(size)
/**
 * start and end are resolved against layout direction when the PaddingValues is applied.
 */
@JvmName("PaddingValues") fun PaddingValues(start: androidx.compose.ui.unit.Dp, top: androidx.compose.ui.unit.Dp, end: androidx.compose.ui.unit.Dp, bottom: androidx.compose.ui.unit.Dp): androidx.compose.foundation.layout.PaddingValues = androidx.compose.foundation.layout.PaddingValues(start, top, end, bottom)
/**
 * Builds a single-colour stroke for Surface, Button and Card borders, with the width in dp.
 */
@JvmName("BorderStroke") fun BorderStroke(width: androidx.compose.ui.unit.Dp, color: androidx.compose.ui.graphics.Color): androidx.compose.foundation.BorderStroke = androidx.compose.foundation.BorderStroke(width, color)
/**
 * Draws a stroke of the given width, painted with the brush, along the shape's outline; with a
 * gradient from linearGradient the colour varies along the border.
 */
@JvmName("border") fun border(modifier: androidx.compose.ui.Modifier, width: androidx.compose.ui.unit.Dp, brush: androidx.compose.ui.graphics.Brush, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier = modifier.border(width, brush, shape)
/** Color.copy(alpha = alpha), with the alpha first as the app's call sites pass it. */
@JvmName("withAlpha") fun withAlpha(alpha: Float, color: androidx.compose.ui.graphics.Color): androidx.compose.ui.graphics.Color = color.copy(alpha = alpha)
/** Brush.linearGradient(colors, start, end) from packed Offsets; stops (always null at the call sites) are ignored. */
@JvmName("linearGradient") fun linearGradient(colors: List<androidx.compose.ui.graphics.Color>, stops: List<Float>?, start: androidx.compose.ui.geometry.Offset, end: androidx.compose.ui.geometry.Offset): androidx.compose.ui.graphics.Brush = androidx.compose.ui.graphics.Brush.linearGradient(colors, start, end)
/** A boxed Color (for List<Color> built from Java). */
@JvmName("boxColor") fun boxColor(color: androidx.compose.ui.graphics.Color): Any = color
/** TextAlign from its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End), boxed as Text's textAlign takes it. */
@JvmName("textAlign") fun textAlign(value: Int): androidx.compose.ui.text.style.TextAlign? = androidx.compose.ui.text.style.TextAlign.values()[value - 1]

// ---- screens (RecordingScreens.kt and its lambda groups) ----
@JvmField val fillMaxHeight: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier.fillMaxHeight()
/** padding-VpY3zN4$default(modifier, horizontal, vertical, mask) as R8 left it; the defaults are 0.dp. */
@JvmName("padding") fun padding(modifier: androidx.compose.ui.Modifier, horizontal: androidx.compose.ui.unit.Dp, vertical: androidx.compose.ui.unit.Dp, mask: Int): androidx.compose.ui.Modifier = modifier.padding(horizontal, vertical)
/** padding-qDBjuR0$default(modifier, start, top, end, bottom, mask) as R8 left it; the defaults are 0.dp. */
@JvmName("padding") fun padding(modifier: androidx.compose.ui.Modifier, start: androidx.compose.ui.unit.Dp, top: androidx.compose.ui.unit.Dp, end: androidx.compose.ui.unit.Dp, bottom: androidx.compose.ui.unit.Dp, mask: Int): androidx.compose.ui.Modifier = modifier.padding(start, top, end, bottom)
/**
 * Fixes the height, within the incoming constraints, and leaves the width as the chain already
 * sets it.
 */
@JvmName("height") fun height(modifier: androidx.compose.ui.Modifier, height: androidx.compose.ui.unit.Dp): androidx.compose.ui.Modifier = modifier.height(height)
/**
 * Starts from the empty Modifier rather than a receiver, so the caller chains the result onto
 * other modifiers itself.
 */
@JvmName("width") fun width(width: androidx.compose.ui.unit.Dp): androidx.compose.ui.Modifier = androidx.compose.ui.Modifier.width(width)
/**
 * Sizes the height to the children's minimum intrinsic height. In a Row, for example, a child with
 * fillMaxHeight then matches the tallest child instead of the whole available height.
 */
@JvmName("heightMin") fun heightMin(modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = modifier.height(androidx.compose.foundation.layout.IntrinsicSize.Min)
/**
 * Turns composed elements in the chain into their resolved form with the given composer. It
 * therefore has to run during composition, with that composition's composer.
 */
@JvmName("materialize") fun materialize(modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer): androidx.compose.ui.Modifier = composer.materialize(modifier)
/**
 * Blends top over bottom by top's alpha. White at alpha 0.5 over opaque black gives opaque mid
 * grey (0.5, 0.5, 0.5, alpha 1), and an opaque top comes back unchanged.
 */
@JvmName("compositeOver") fun compositeOver(top: androidx.compose.ui.graphics.Color, bottom: androidx.compose.ui.graphics.Color): androidx.compose.ui.graphics.Color = top.compositeOver(bottom)
/**
 * Fills the shape's area behind the content with the colour; the shape sets the drawn outline but
 * does not clip the content.
 */
@JvmName("background") fun background(modifier: androidx.compose.ui.Modifier, color: androidx.compose.ui.graphics.Color, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier = modifier.background(color, shape)
/** background$default(modifier, brush, shape, alpha, mask) as R8 left it (alpha dropped: 1f). */
@JvmName("background") fun background(modifier: androidx.compose.ui.Modifier, brush: androidx.compose.ui.graphics.Brush, shape: androidx.compose.ui.graphics.Shape?, mask: Int): androidx.compose.ui.Modifier = modifier.background(brush, shape ?: androidx.compose.ui.graphics.RectangleShape)
/** clickable$default(modifier, enabled, onClickLabel, onClick, mask) as R8 left it (role dropped: null). */
@JvmName("clickable") fun clickable(modifier: androidx.compose.ui.Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): androidx.compose.ui.Modifier = modifier.clickable(enabled || (mask and 1) != 0, if ((mask and 2) != 0) null else onClickLabel, null, onClick)
/**
 * The caller keeps the ScrollState, usually remembered, so the scroll position survives
 * recomposition.
 */
@JvmName("verticalScroll") fun verticalScroll(modifier: androidx.compose.ui.Modifier, state: androidx.compose.foundation.ScrollState): androidx.compose.ui.Modifier = modifier.verticalScroll(state)
/** materialIcon's builder: 24dp, viewport 24. */
@JvmName("iconBuilder") fun iconBuilder(name: String, autoMirror: Boolean): androidx.compose.ui.graphics.vector.ImageVector.Builder = androidx.compose.ui.graphics.vector.ImageVector.Builder(name, androidx.compose.ui.unit.Dp(24f), androidx.compose.ui.unit.Dp(24f), 24f, 24f, autoMirror = autoMirror)
/** Adds a filled path to an icon (addPath-oIyEayM$default as R8 left it). */
@JvmName("addPath") fun addPath(builder: androidx.compose.ui.graphics.vector.ImageVector.Builder, nodes: List<androidx.compose.ui.graphics.vector.PathNode>, fillType: Int, fill: androidx.compose.ui.graphics.Brush): androidx.compose.ui.graphics.vector.ImageVector.Builder = builder.addPath(nodes, androidx.compose.ui.graphics.PathFillType.NonZero, "", fill)
/** addPath with the path builder itself (its nodes). */
@JvmName("addPath") fun addPath(builder: androidx.compose.ui.graphics.vector.ImageVector.Builder, path: androidx.compose.ui.graphics.vector.PathBuilder, fillType: Int, fill: androidx.compose.ui.graphics.Brush): androidx.compose.ui.graphics.vector.ImageVector.Builder = addPath(builder, path.nodes, fillType, fill)
/**
 * The library builds each material icon's ImageVector on first access and returns the cached one
 * afterwards, so repeated calls here are cheap.
 */
@JvmName("iconFace") fun iconFace(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Face
/**
 * Returns the filled play arrow, drawn in the same 24-unit viewport as the other material icons
 * here.
 */
@JvmName("iconPlay") fun iconPlay(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.PlayArrow
@JvmName("iconCall") fun iconCall(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Call
@JvmName("iconWarning") fun iconWarning(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Warning
/** ColorScheme colour of a material3 ColorSchemeKeyTokens ordinal (the tokens the app's switch colours use). */
@JvmName("colorToken") fun colorToken(token: Int, composer: androidx.compose.runtime.Composer): androidx.compose.ui.graphics.Color {
    // Reads the value of the composition local in JC.LocalColorScheme through the composer, so
    // this has to run during composition; a value that isn't a ColorScheme fails the cast.
    val scheme = composer.consume(JC.LocalColorScheme) as androidx.compose.material3.ColorScheme
    // Token numbers not listed fall through to onSurface, the same colour 18 gives, and 11 and 39
    // both give outline; for example, 26 returns scheme.primaryContainer and 24 returns
    // surfaceContainerHighest.
    return when (token) {
        10 -> scheme.onPrimaryContainer
        11 -> scheme.outline
        18 -> scheme.onSurface
        24 -> scheme.surfaceContainerHighest
        26 -> scheme.primaryContainer
        39 -> scheme.outline
        else -> scheme.onSurface
    }
}
@JvmName("iconEdit") fun iconEdit(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Edit
// ---- shell ----
/** RoundedCornerShape-a9UjIt4$default with only the top corners given (bottom 0.dp), as R8 left it. */
@JvmName("RoundedCornerShape") fun RoundedCornerShape(topStart: androidx.compose.ui.unit.Dp, topEnd: androidx.compose.ui.unit.Dp): androidx.compose.foundation.shape.RoundedCornerShape = androidx.compose.foundation.shape.RoundedCornerShape(topStart = topStart, topEnd = topEnd)
/** PaddingValues-YgX7TsA$default(horizontal, vertical, mask); the defaults are 0.dp. */
@JvmName("PaddingValues") fun PaddingValues(horizontal: androidx.compose.ui.unit.Dp, vertical: androidx.compose.ui.unit.Dp, mask: Int): androidx.compose.foundation.layout.PaddingValues = androidx.compose.foundation.layout.PaddingValues(horizontal, vertical)
/**
 * True when the box's incoming maximum width is finite. Inside a horizontally scrolling parent it
 * is false, and maxWidthDp then reports Dp.Infinity.
 */
@JvmName("hasBoundedWidth") fun hasBoundedWidth(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): Boolean = scope.constraints.hasBoundedWidth
/**
 * The same test for height, false inside a vertically scrolling parent.
 */
@JvmName("hasBoundedHeight") fun hasBoundedHeight(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): Boolean = scope.constraints.hasBoundedHeight
/**
 * The constraints' maximum width in pixels converted to dp with the scope's density; for example,
 * 1080 px at density 2.75 gives about 392.7 dp.
 */
@JvmName("maxWidthDp") fun maxWidthDp(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): androidx.compose.ui.unit.Dp = scope.maxWidth
/**
 * The same conversion for the maximum height, which is Dp.Infinity when the height is unbounded.
 */
@JvmName("maxHeightDp") fun maxHeightDp(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): androidx.compose.ui.unit.Dp = scope.maxHeight
/**
 * Multiplies by the density's scale factor; 16 dp at density 3 is 48 px, and fractions stay in the
 * Float unrounded.
 */
@JvmName("toPx") fun toPx(density: androidx.compose.ui.unit.Density, dp: androidx.compose.ui.unit.Dp): Float = with(density) { dp.toPx() }
/** x / y of a boxed Offset (a drag amount handed to a Java Function2). */
@JvmName("offsetX") fun offsetX(offset: Any): Float = (offset as androidx.compose.ui.geometry.Offset).x
/**
 * Unboxes the same way as offsetX, and an argument that isn't an Offset throws ClassCastException.
 */
@JvmName("offsetY") fun offsetY(offset: Any): Float = (offset as androidx.compose.ui.geometry.Offset).y
@JvmName("iconInfo") fun iconInfo(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Info
/**
 * Wraps a colour in a single-colour brush for calls such as the Brush overloads of background and
 * border.
 */
@JvmName("solidColor") fun solidColor(color: androidx.compose.ui.graphics.Color): androidx.compose.ui.graphics.Brush = androidx.compose.ui.graphics.SolidColor(color)
/** A Kotlin suspend block (a class implementing `suspend (CoroutineScope) -> Unit`) as the Function2 Java's LaunchedEffect takes. */
@Suppress("UNCHECKED_CAST")
@JvmName("effect") fun effect(block: suspend (kotlinx.coroutines.CoroutineScope) -> Unit): (Any?, Any?) -> Any? = (block as Any) as (Any?, Any?) -> Any?
/** A restart lambda written in Java as a raw Function2 (composer, changed), as ScopeUpdateScope.updateScope takes it. */
@Suppress("UNCHECKED_CAST")
@JvmName("restart") fun restart(block: Any): (androidx.compose.runtime.Composer, Int) -> Unit = block as (androidx.compose.runtime.Composer, Int) -> Unit
/**
 * The fixed black case of solidColor, creating a new brush on each call.
 */
@JvmName("solidBlack") fun solidBlack(): androidx.compose.ui.graphics.Brush = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.Black)
/**
 * The auto-mirrored arrow flips horizontally in right-to-left layouts, so it still points toward
 * the start edge.
 */
@JvmName("iconBack") fun iconBack(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.AutoMirrored.Filled.ArrowBack
/** Modifier.then as R8 left it in library code (app.media.util.MediaUtils.applyModifier). */
@JvmName("chain") fun chain(modifier: androidx.compose.ui.Modifier, other: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = modifier.then(other)
// ---- editor (RecordingEditorScreens and FacecamOverlay) ----
/** offset-VpY3zN4 on Modifier (R8 left only x and y). */
@JvmName("offset") fun offset(x: androidx.compose.ui.unit.Dp, y: androidx.compose.ui.unit.Dp): androidx.compose.ui.Modifier = androidx.compose.ui.Modifier.offset(x, y)
/**
 * Sizes the element so that width divided by height equals ratio; 16f/9f with a width of 320 dp
 * gives a height of 180 dp. The library rejects a ratio of zero or below.
 */
@JvmName("aspectRatio") fun aspectRatio(modifier: androidx.compose.ui.Modifier, ratio: Float): androidx.compose.ui.Modifier = modifier.aspectRatio(ratio)
/**
 * Divides the pixel count by the density; 300 px at density 2 is 150 dp.
 */
@JvmName("toDp") fun toDp(density: androidx.compose.ui.unit.Density, px: Int): androidx.compose.ui.unit.Dp = with(density) { px.toDp() }
/** material3 TextFieldColors from 42 colours and the selection colours, in its constructor's order (for Java). */
@JvmName("textFieldColors") fun textFieldColors(
    c0: androidx.compose.ui.graphics.Color, c1: androidx.compose.ui.graphics.Color, c2: androidx.compose.ui.graphics.Color, c3: androidx.compose.ui.graphics.Color,
    c4: androidx.compose.ui.graphics.Color, c5: androidx.compose.ui.graphics.Color, c6: androidx.compose.ui.graphics.Color, c7: androidx.compose.ui.graphics.Color,
    c8: androidx.compose.ui.graphics.Color, c9: androidx.compose.ui.graphics.Color, selection: androidx.compose.foundation.text.selection.TextSelectionColors,
    c11: androidx.compose.ui.graphics.Color, c12: androidx.compose.ui.graphics.Color, c13: androidx.compose.ui.graphics.Color, c14: androidx.compose.ui.graphics.Color,
    c15: androidx.compose.ui.graphics.Color, c16: androidx.compose.ui.graphics.Color, c17: androidx.compose.ui.graphics.Color, c18: androidx.compose.ui.graphics.Color,
    c19: androidx.compose.ui.graphics.Color, c20: androidx.compose.ui.graphics.Color, c21: androidx.compose.ui.graphics.Color, c22: androidx.compose.ui.graphics.Color,
    c23: androidx.compose.ui.graphics.Color, c24: androidx.compose.ui.graphics.Color, c25: androidx.compose.ui.graphics.Color, c26: androidx.compose.ui.graphics.Color,
    c27: androidx.compose.ui.graphics.Color, c28: androidx.compose.ui.graphics.Color, c29: androidx.compose.ui.graphics.Color, c30: androidx.compose.ui.graphics.Color,
    c31: androidx.compose.ui.graphics.Color, c32: androidx.compose.ui.graphics.Color, c33: androidx.compose.ui.graphics.Color, c34: androidx.compose.ui.graphics.Color,
    c35: androidx.compose.ui.graphics.Color, c36: androidx.compose.ui.graphics.Color, c37: androidx.compose.ui.graphics.Color, c38: androidx.compose.ui.graphics.Color,
    c39: androidx.compose.ui.graphics.Color, c40: androidx.compose.ui.graphics.Color, c41: androidx.compose.ui.graphics.Color, c42: androidx.compose.ui.graphics.Color,
): androidx.compose.material3.TextFieldColors = androidx.compose.material3.TextFieldColors(
    c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, selection, c11, c12, c13, c14, c15, c16, c17, c18, c19, c20, c21, c22, c23, c24, c25, c26,
    c27, c28, c29, c30, c31, c32, c33, c34, c35, c36, c37, c38, c39, c40, c41, c42,
)
// ---- gallery ----
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@JvmField val TopAppBarExpandedHeight: Float = androidx.compose.material3.TopAppBarDefaults.TopAppBarExpandedHeight.value
/**
 * The colours go to the TopAppBarColors constructor in its order: container, scrolled container,
 * navigation icon, title and action icon. scrolled is the container colour the bar shows once
 * content scrolls under it with a scroll behaviour attached.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class) @JvmName("topAppBarColors") fun topAppBarColors(container: androidx.compose.ui.graphics.Color, scrolled: androidx.compose.ui.graphics.Color, navigationIcon: androidx.compose.ui.graphics.Color, title: androidx.compose.ui.graphics.Color, actionIcon: androidx.compose.ui.graphics.Color): androidx.compose.material3.TopAppBarColors = androidx.compose.material3.TopAppBarColors(container, scrolled, navigationIcon, title, actionIcon)
