/*
 * Gives Java code plain-named entry points to Material 3, foundation and coil composables by
 * declaring Kotlin composables that forward every argument straight to the library function. Each
 * wrapper keeps the library's parameter order and default expressions, so a Java caller that marks
 * a parameter as defaulted gets the value the library would pick. That value is computed here, in
 * the caller's composition, so defaults that read MaterialTheme or composition locals see whatever
 * theme and locals surround the call. M3s builds its Text and AlertDialog on the wrappers here.
 * Several wrappers forward by position, so reordering or adding a parameter must be mirrored in
 * the library call and in every Java caller's masks.
 */
@file:JvmName("M3")

package com.lordavio.gamescreenrecorderpro.compose

/*
 * Pass-throughs for library @Composable functions whose JVM names are mangled (material3 Text--4IGK_g, Icon,
 * Surface, ...). Each has the library's parameters and defaults (or the parameter list the app's call sites
 * pass, where R8 dropped some), @JvmName and @NonRestartableComposable, so compiled-form Java calls it by a
 * plain name with the same arguments.
 */

// ---- screens (RecordingScreens.kt and its lambda groups, through JC) ----

/** AssistChipDefaults.assistChipColors with the three colours the app sets (label, leading icon, disabled label). */
@JvmName("assistChipColors")
@androidx.compose.runtime.Composable
fun assistChipColors(
    labelColor: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified,
    leadingIconContentColor: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified,
    disabledLabelColor: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified,
): androidx.compose.material3.ChipColors = androidx.compose.material3.AssistChipDefaults.assistChipColors(
    labelColor = labelColor, leadingIconContentColor = leadingIconContentColor, disabledLabelColor = disabledLabelColor,
)

/**
 * Arguments are forwarded by position, so this list must stay in the library's order: onClick,
 * modifier, shape, containerColor, contentColor, elevation, interactionSource, content.
 * contentColor defaults to contentColorFor(containerColor), so a caller that sets only
 * containerColor still gets its paired on-colour. For a colour that isn't one of the theme's
 * scheme colours, contentColorFor falls back to the local content colour. The elevation default is
 * a composable call evaluated on each composition, and fabElevation below supplies custom resting
 * and pressed values instead.
 */
@JvmName("FloatingActionButton")
@androidx.compose.runtime.Composable
@androidx.compose.runtime.NonRestartableComposable
fun FloatingActionButton(
    onClick: () -> Unit,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    shape: androidx.compose.ui.graphics.Shape = androidx.compose.material3.FloatingActionButtonDefaults.shape,
    containerColor: androidx.compose.ui.graphics.Color = androidx.compose.material3.FloatingActionButtonDefaults.containerColor,
    contentColor: androidx.compose.ui.graphics.Color = androidx.compose.material3.contentColorFor(containerColor),
    elevation: androidx.compose.material3.FloatingActionButtonElevation = androidx.compose.material3.FloatingActionButtonDefaults.elevation(),
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource? = null,
    content: @androidx.compose.runtime.Composable () -> Unit,
) = androidx.compose.material3.FloatingActionButton(onClick, modifier, shape, containerColor, contentColor, elevation, interactionSource, content)

/**
 * The default sheetState is created by rememberModalBottomSheetState inside this wrapper, so it
 * lives as long as this call stays in the composition. A caller that must expand or hide the sheet
 * from code needs to pass its own state. onDismissRequest only reports the dismissal: the sheet
 * stays until the caller stops composing it. A null dragHandle removes the handle, while the
 * default lambda draws BottomSheetDefaults.DragHandle. tonalElevation defaults to 0 dp here. All
 * arguments go by name, so their order in this list is free.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@JvmName("ModalBottomSheet")
@androidx.compose.runtime.Composable
@androidx.compose.runtime.NonRestartableComposable
fun ModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    sheetState: androidx.compose.material3.SheetState = androidx.compose.material3.rememberModalBottomSheetState(),
    sheetMaxWidth: androidx.compose.ui.unit.Dp = androidx.compose.material3.BottomSheetDefaults.SheetMaxWidth,
    shape: androidx.compose.ui.graphics.Shape = androidx.compose.material3.BottomSheetDefaults.ExpandedShape,
    containerColor: androidx.compose.ui.graphics.Color = androidx.compose.material3.BottomSheetDefaults.ContainerColor,
    contentColor: androidx.compose.ui.graphics.Color = androidx.compose.material3.contentColorFor(containerColor),
    tonalElevation: androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(0f),
    scrimColor: androidx.compose.ui.graphics.Color = androidx.compose.material3.BottomSheetDefaults.ScrimColor,
    dragHandle: @androidx.compose.runtime.Composable (() -> Unit)? = { androidx.compose.material3.BottomSheetDefaults.DragHandle() },
    content: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit,
) = androidx.compose.material3.ModalBottomSheet(
    onDismissRequest = onDismissRequest, modifier = modifier, sheetState = sheetState, sheetMaxWidth = sheetMaxWidth,
    shape = shape, containerColor = containerColor, contentColor = contentColor, tonalElevation = tonalElevation,
    scrimColor = scrimColor, dragHandle = dragHandle, content = content,
)

/**
 * M3s.Text reaches this with null for fontStyle, fontFamily and onTextLayout, which are also the
 * defaults here. Color.Unspecified and TextUnit.Unspecified mean the value is not set, so the
 * library takes it from style; for colour it falls back to LocalContentColor. maxLines defaults to
 * Int.MAX_VALUE, so text is never cut by line count unless a caller sets it, and with overflow
 * Clip a cut line is simply clipped. minLines may not exceed maxLines, which the library enforces.
 * style is read from LocalTextStyle at each call, so a surrounding ProvideTextStyle changes the
 * default.
 */
@JvmName("Text")
@androidx.compose.runtime.Composable
@androidx.compose.runtime.NonRestartableComposable
fun Text(
    text: String,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    color: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified,
    fontSize: androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit.Unspecified,
    fontStyle: androidx.compose.ui.text.font.FontStyle? = null,
    fontWeight: androidx.compose.ui.text.font.FontWeight? = null,
    fontFamily: androidx.compose.ui.text.font.FontFamily? = null,
    letterSpacing: androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit.Unspecified,
    textDecoration: androidx.compose.ui.text.style.TextDecoration? = null,
    textAlign: androidx.compose.ui.text.style.TextAlign? = null,
    lineHeight: androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit.Unspecified,
    overflow: androidx.compose.ui.text.style.TextOverflow = androidx.compose.ui.text.style.TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((androidx.compose.ui.text.TextLayoutResult) -> Unit)? = null,
    style: androidx.compose.ui.text.TextStyle = androidx.compose.material3.LocalTextStyle.current,
) = androidx.compose.material3.Text(
    text = text, modifier = modifier, color = color, fontSize = fontSize, fontStyle = fontStyle,
    fontWeight = fontWeight, fontFamily = fontFamily, letterSpacing = letterSpacing,
    textDecoration = textDecoration, textAlign = textAlign, lineHeight = lineHeight, overflow = overflow,
    softWrap = softWrap, maxLines = maxLines, minLines = minLines, onTextLayout = onTextLayout, style = style,
)

/**
 * tint defaults to the current LocalContentColor, so an icon placed inside a Surface, Button or
 * TopAppBar takes the content colour that container provides; passing a colour overrides it. A
 * null contentDescription leaves the icon without an accessibility label. Only the ImageVector
 * overload is wrapped, so bitmaps go through other calls such as Image at the end of this file.
 */
@JvmName("Icon")
@androidx.compose.runtime.Composable
@androidx.compose.runtime.NonRestartableComposable
fun Icon(
    imageVector: androidx.compose.ui.graphics.vector.ImageVector,
    contentDescription: String?,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    tint: androidx.compose.ui.graphics.Color = androidx.compose.material3.LocalContentColor.current,
) = androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)

/**
 * This is the non-clickable Surface overload, so clicks must come from a modifier such as
 * Mods.clickable. color defaults to the theme's surface colour and contentColor to
 * contentColorFor(color). The Surface provides that content colour as LocalContentColor, so nested
 * Text and Icon calls pick it up. tonalElevation tints the colour only when it is the theme's
 * surface colour, while shadowElevation draws a shadow. Arguments are forwarded by position in the
 * library's order.
 */
@JvmName("Surface")
@androidx.compose.runtime.Composable
@androidx.compose.runtime.NonRestartableComposable
fun Surface(
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    shape: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape,
    color: androidx.compose.ui.graphics.Color = androidx.compose.material3.MaterialTheme.colorScheme.surface,
    contentColor: androidx.compose.ui.graphics.Color = androidx.compose.material3.contentColorFor(color),
    tonalElevation: androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(0f),
    shadowElevation: androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(0f),
    border: androidx.compose.foundation.BorderStroke? = null,
    content: @androidx.compose.runtime.Composable () -> Unit,
) = androidx.compose.material3.Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content)

/**
 * The overload without a progress value draws the indeterminate spinner, which animates for as
 * long as it stays composed. trackColor and strokeCap default to the indeterminate variants in
 * ProgressIndicatorDefaults. Arguments are forwarded by position.
 */
@JvmName("CircularProgressIndicator")
@androidx.compose.runtime.Composable
@androidx.compose.runtime.NonRestartableComposable
fun CircularProgressIndicator(
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    color: androidx.compose.ui.graphics.Color = androidx.compose.material3.ProgressIndicatorDefaults.circularColor,
    strokeWidth: androidx.compose.ui.unit.Dp = androidx.compose.material3.ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: androidx.compose.ui.graphics.Color = androidx.compose.material3.ProgressIndicatorDefaults.circularIndeterminateTrackColor,
    strokeCap: androidx.compose.ui.graphics.StrokeCap = androidx.compose.material3.ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
) = androidx.compose.material3.CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)

/**
 * The empty default lambdas leave the top bar, bottom bar, snackbar host and floating button slots
 * blank. content receives the PaddingValues the Scaffold computes from the bars and
 * contentWindowInsets; content that ignores them is drawn beneath the bars. containerColor
 * defaults to the theme background, and contentColor is derived from it. Arguments are forwarded
 * by position, so the order must match the library's.
 */
@JvmName("Scaffold")
@androidx.compose.runtime.Composable
@androidx.compose.runtime.NonRestartableComposable
fun Scaffold(
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    topBar: @androidx.compose.runtime.Composable () -> Unit = {},
    bottomBar: @androidx.compose.runtime.Composable () -> Unit = {},
    snackbarHost: @androidx.compose.runtime.Composable () -> Unit = {},
    floatingActionButton: @androidx.compose.runtime.Composable () -> Unit = {},
    floatingActionButtonPosition: androidx.compose.material3.FabPosition = androidx.compose.material3.FabPosition.End,
    containerColor: androidx.compose.ui.graphics.Color = androidx.compose.material3.MaterialTheme.colorScheme.background,
    contentColor: androidx.compose.ui.graphics.Color = androidx.compose.material3.contentColorFor(containerColor),
    contentWindowInsets: androidx.compose.foundation.layout.WindowInsets = androidx.compose.material3.ScaffoldDefaults.contentWindowInsets,
    content: @androidx.compose.runtime.Composable (androidx.compose.foundation.layout.PaddingValues) -> Unit,
) = androidx.compose.material3.Scaffold(
    modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor,
    contentColor, contentWindowInsets, content,
)

/**
 * M3s.AlertDialog calls this with 0 as the second $changed word. confirmButton is the only
 * required slot, and a null dismissButton, icon, title or text leaves that part out. The default
 * DialogProperties let back presses and taps outside the dialog call onDismissRequest. That call
 * only reports the request: the dialog stays until the caller stops composing it. Colours and
 * elevation default to AlertDialogDefaults, and all arguments are forwarded by position.
 */
@JvmName("AlertDialog")
@androidx.compose.runtime.Composable
@androidx.compose.runtime.NonRestartableComposable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @androidx.compose.runtime.Composable () -> Unit,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    dismissButton: @androidx.compose.runtime.Composable (() -> Unit)? = null,
    icon: @androidx.compose.runtime.Composable (() -> Unit)? = null,
    title: @androidx.compose.runtime.Composable (() -> Unit)? = null,
    text: @androidx.compose.runtime.Composable (() -> Unit)? = null,
    shape: androidx.compose.ui.graphics.Shape = androidx.compose.material3.AlertDialogDefaults.shape,
    containerColor: androidx.compose.ui.graphics.Color = androidx.compose.material3.AlertDialogDefaults.containerColor,
    iconContentColor: androidx.compose.ui.graphics.Color = androidx.compose.material3.AlertDialogDefaults.iconContentColor,
    titleContentColor: androidx.compose.ui.graphics.Color = androidx.compose.material3.AlertDialogDefaults.titleContentColor,
    textContentColor: androidx.compose.ui.graphics.Color = androidx.compose.material3.AlertDialogDefaults.textContentColor,
    tonalElevation: androidx.compose.ui.unit.Dp = androidx.compose.material3.AlertDialogDefaults.TonalElevation,
    properties: androidx.compose.ui.window.DialogProperties = androidx.compose.ui.window.DialogProperties(),
) = androidx.compose.material3.AlertDialog(
    onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor,
    iconContentColor, titleContentColor, textContentColor, tonalElevation, properties,
)

/** CardDefaults.cardColors(containerColor) (the call sites pass only the container colour). */
@JvmName("cardColors")
@androidx.compose.runtime.Composable
fun cardColors(containerColor: androidx.compose.ui.graphics.Color): androidx.compose.material3.CardColors =
    androidx.compose.material3.CardDefaults.cardColors(containerColor = containerColor)

/** CardDefaults.cardElevation(defaultElevation) (the call sites pass only the resting elevation). */
@JvmName("cardElevation")
@androidx.compose.runtime.Composable
fun cardElevation(defaultElevation: androidx.compose.ui.unit.Dp): androidx.compose.material3.CardElevation =
    androidx.compose.material3.CardDefaults.cardElevation(defaultElevation = defaultElevation)

// ---- shell ----
/** foundation HorizontalPager (mangled: pageSpacing is a Dp) with every parameter but state, modifier and content defaulted. */
@JvmName("HorizontalPager")
@androidx.compose.runtime.Composable
@androidx.compose.runtime.NonRestartableComposable
fun HorizontalPager(
    state: androidx.compose.foundation.pager.PagerState,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    pageContent: @androidx.compose.runtime.Composable androidx.compose.foundation.pager.PagerScope.(page: Int) -> Unit,
) = androidx.compose.foundation.pager.HorizontalPager(state = state, modifier = modifier, pageContent = pageContent)

/** FloatingActionButtonDefaults.elevation(defaultElevation, pressedElevation) (screens). */
@JvmName("fabElevation")
@androidx.compose.runtime.Composable
fun fabElevation(defaultElevation: androidx.compose.ui.unit.Dp, pressedElevation: androidx.compose.ui.unit.Dp): androidx.compose.material3.FloatingActionButtonElevation =
    androidx.compose.material3.FloatingActionButtonDefaults.elevation(defaultElevation, pressedElevation)

// ---- moreapps ----
/** coil3 AsyncImage with the singleton image loader and the three arguments the app passes (model, description, modifier). */
@JvmName("AsyncImage")
@androidx.compose.runtime.Composable
@androidx.compose.runtime.NonRestartableComposable
fun AsyncImage(model: Any?, contentDescription: String?, modifier: androidx.compose.ui.Modifier) =
    coil3.compose.AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier)

/** material3 LinearProgressIndicator with a progress lambda (screens: the web page's loading bar). */
@JvmName("LinearProgressIndicator")
@androidx.compose.runtime.Composable
@androidx.compose.runtime.NonRestartableComposable
fun LinearProgressIndicator(
    progress: () -> Float,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    color: androidx.compose.ui.graphics.Color = androidx.compose.material3.ProgressIndicatorDefaults.linearColor,
    trackColor: androidx.compose.ui.graphics.Color = androidx.compose.material3.ProgressIndicatorDefaults.linearTrackColor,
    strokeCap: androidx.compose.ui.graphics.StrokeCap = androidx.compose.material3.ProgressIndicatorDefaults.LinearStrokeCap,
) = androidx.compose.material3.LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap)

/** material3 NavigationBar (mangled: colours and Dp) with every parameter but the content defaulted. */
@JvmName("NavigationBar")
@androidx.compose.runtime.Composable
@androidx.compose.runtime.NonRestartableComposable
fun NavigationBar(
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    content: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit,
) = androidx.compose.material3.NavigationBar(modifier = modifier, content = content)

/** ButtonDefaults.buttonColors(containerColor) (mangled: a Color parameter). */
@JvmName("buttonColors")
@androidx.compose.runtime.Composable
fun buttonColors(containerColor: androidx.compose.ui.graphics.Color): androidx.compose.material3.ButtonColors =
    androidx.compose.material3.ButtonDefaults.buttonColors(containerColor = containerColor)

/** material3 TopAppBar (mangled: expandedHeight is a Dp); the scroll behaviour R8 dropped stays at its default. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@JvmName("TopAppBar")
@androidx.compose.runtime.Composable
@androidx.compose.runtime.NonRestartableComposable
fun TopAppBar(
    title: @androidx.compose.runtime.Composable () -> Unit,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    navigationIcon: @androidx.compose.runtime.Composable () -> Unit = {},
    actions: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {},
    expandedHeight: androidx.compose.ui.unit.Dp = androidx.compose.material3.TopAppBarDefaults.TopAppBarExpandedHeight,
    windowInsets: androidx.compose.foundation.layout.WindowInsets = androidx.compose.material3.TopAppBarDefaults.windowInsets,
    colors: androidx.compose.material3.TopAppBarColors = androidx.compose.material3.TopAppBarDefaults.topAppBarColors(),
) = androidx.compose.material3.TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors)

// ---- editor ----

/** foundation Image of a bitmap with no content description (the editor preview's frames). */
@JvmName("Image")
@androidx.compose.runtime.Composable
@androidx.compose.runtime.NonRestartableComposable
fun Image(
    bitmap: androidx.compose.ui.graphics.ImageBitmap,
    modifier: androidx.compose.ui.Modifier,
    contentScale: androidx.compose.ui.layout.ContentScale,
) = androidx.compose.foundation.Image(bitmap, null, modifier, contentScale = contentScale)
