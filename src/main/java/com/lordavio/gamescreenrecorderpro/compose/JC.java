/*
 * Lets code that drives Compose by hand, passing the composer and changed bits itself, call
 * library composables, theme reads and layout constants through static methods with set parameter
 * lists. Colour arguments arrive as objects and go through bits, so a boxed Color, a packed Long
 * or null all work. Where a caller leaves arguments out, the forwarder passes null or a constant
 * and builds the default mask so the callee uses its own defaults there; bit n of that mask
 * belongs to the callee's n-th parameter. The static final fields are read once when JC loads and
 * are shared by every caller. endNode and endGroup must close what the caller opened, in order.
 */
package com.lordavio.gamescreenrecorderpro.compose;

import androidx.compose.runtime.Composer;

/**
 * Java forwarders for the app's Kotlin compiled-form code: Kotlin resolves a library @Composable by its source
 * signature, so code that passes the composer by hand reaches it through these static methods, which call the
 * JVM signatures (the library's, or M3's for mangled ones).
 */
public final class JC {
    private JC() {}

    // ---- screens: forwarders for app/gallery/RecordingScreens.kt (argument lists as its call sites pass them) ----

    /** Colour or text-unit argument from Kotlin: a Color (boxed), or a Long holding the packed value (0L = default). */
    static long bits(Object value) {
        // null becomes 16, Color.Unspecified's packed value, the same as the Unspecified constant
        // further down.
        if (value == null) return 16L; // Color.Unspecified
        // A Long is taken as already packed and passed on unchanged. Any other object must be a
        // boxed Color, or Colors.bits throws ClassCastException.
        if (value instanceof Long) return (Long) value;
        return Colors.bits(value);
    }

    /**
     * These are the same key objects material3 itself uses, so currentValue through them sees
     * whatever MaterialTheme provides at that point.
     */
    public static final androidx.compose.runtime.CompositionLocal LocalColorScheme =
            androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
    public static final androidx.compose.runtime.CompositionLocal LocalTypography =
            androidx.compose.material3.TypographyKt.getLocalTypography();

    /** D0.c_2(key, block, tracked) = composableLambdaInstance(key, tracked, block). */
    public static androidx.compose.runtime.internal.ComposableLambda lambda(int key, Object block, boolean tracked) {
        // The library takes tracked before block, so the last two arguments swap places here.
        return androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    /** D0.h_2.b(key, block, composer) = rememberComposableLambda(key, true, block). */
    public static androidx.compose.runtime.internal.ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        // tracked is always true. The lambda is remembered in the current group, so the same key
        // at the same position returns the same instance with its block updated to the one passed
        // now.
        return androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /**
     * Reads the string for id in the current configuration. id must name a string resource, or the
     * lookup throws.
     */
    public static String stringResource(int id, Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String stringResource(int id, Object[] args, Composer composer) {
        // args fill the resource's format placeholders in order, and the changed value is always
        // 0.
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, args, composer, 0);
    }

    /** MaterialTheme.colorScheme. */
    public static androidx.compose.material3.ColorScheme colorScheme(Composer composer) {
        // Reads the scheme MaterialTheme provides at this point of the composition, so the call
        // must run during composition.
        return androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 6);
    }

    /** material3 Text with the 14 arguments R8 kept (fontWeight, fontFamily and onTextLayout dropped: null). */
    public static void Text(String text, androidx.compose.ui.Modifier modifier, Object color, long fontSize,
                            androidx.compose.ui.text.font.FontStyle fontStyle, long letterSpacing,
                            androidx.compose.ui.text.style.TextDecoration decoration, androidx.compose.ui.text.style.TextAlign align,
                            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                            androidx.compose.ui.text.TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // Only color goes through bits. The already-packed fontSize, letterSpacing and lineHeight
        // pass as they are. The three nulls stand for fontWeight, fontFamily and onTextLayout, and
        // changed, changed1 and defaults come from the caller unchanged.
        M3.Text(text, modifier, bits(color), fontSize, fontStyle, null, null, letterSpacing, decoration, align, lineHeight,
                overflow, softWrap, maxLines, minLines, null, style, composer, changed, changed1, defaults);
    }

    public static void Icon(androidx.compose.ui.graphics.vector.ImageVector icon, String description,
                            androidx.compose.ui.Modifier modifier, Object tint, Composer composer, int changed, int defaults) {
        // Only tint is converted. changed and defaults pass through unchanged, so the caller's
        // mask decides whether modifier and tint take defaults.
        M3.Icon(icon, description, modifier, bits(tint), composer, changed, defaults);
    }

    public static void Spacer(androidx.compose.ui.Modifier modifier, Composer composer) {
        // A changed value of 0 leaves the callee to compare modifier itself.
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }

    public static androidx.compose.ui.layout.MeasurePolicy boxPolicy(androidx.compose.ui.Alignment alignment, boolean propagate) {
        // Returns the measure policy a Box with this alignment uses; propagate says whether the
        // child receives the box's minimum constraints.
        return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagate);
    }

    public static androidx.compose.ui.layout.MeasurePolicy columnPolicy(androidx.compose.foundation.layout.Arrangement.Vertical arrangement,
                                                                      androidx.compose.ui.Alignment.Horizontal alignment, Composer composer, int changed) {
        // Returns the Column measure policy for the given arrangement and alignment. The call
        // takes the composer, so it must run during composition.
        return androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static androidx.compose.ui.layout.MeasurePolicy rowPolicy(androidx.compose.foundation.layout.Arrangement.Horizontal arrangement,
                                                                   androidx.compose.ui.Alignment.Vertical alignment, Composer composer, int changed) {
        // The Row counterpart of columnPolicy, with the same rule that it must run during
        // composition.
        return androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** BoxScope.align(alignment). */
    public static androidx.compose.ui.Modifier align(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment alignment) {
        // BoxScopeInstance is the library's BoxScope object, so align works from code that has no
        // BoxScope receiver. The result is modifier with the alignment added.
        return androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    /** RowScope/ColumnScope.weight(weight, fill). */
    public static androidx.compose.ui.Modifier weight(float weight, boolean fill) {
        // Returns only the weight element, not chained onto another modifier, so callers join it
        // with then. Example: weight(1f, true) lets a row child take all the space left after its
        // fixed-size siblings.
        return new androidx.compose.foundation.layout.LayoutWeightElement(weight, fill);
    }

    public static void Switch(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, Object unused, boolean enabled,
                              androidx.compose.material3.SwitchColors colors, Composer composer, int changed, int defaults) {
        // Switch receives null for its modifier, its thumbContent and its interaction source. The
        // caller's defaults mask decides which of those nulls are replaced by defaults.
        androidx.compose.material3.SwitchKt.Switch(checked, onCheckedChange, null, null, enabled, colors, null, composer, changed, defaults);
    }

    /** Clickable Card (interactionSource dropped: null). */
    public static void Card(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
                            androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.CardColors colors,
                            androidx.compose.material3.CardElevation elevation, androidx.compose.foundation.BorderStroke border,
                            kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        // The null goes to interactionSource. Passing onClick selects the clickable Card overload.
        androidx.compose.material3.CardKt.Card(onClick, modifier, enabled, shape, colors, elevation, border, null, content, composer, changed, defaults);
    }

    public static void Card(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape,
                            androidx.compose.material3.CardColors colors, androidx.compose.material3.CardElevation elevation,
                            kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        // The extra 16 marks the fifth parameter, the border passed as null, as defaulted,
        // whatever the caller's mask says.
        androidx.compose.material3.CardKt.Card(modifier, shape, colors, elevation, null, content, composer, changed, defaults | 16);
    }

    /** ElevatedCard with the default mask R8 dropped (shape, colors, elevation default). */
    public static void ElevatedCard(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape,
                                    androidx.compose.material3.CardColors colors, androidx.compose.material3.CardElevation elevation,
                                    kotlin.jvm.functions.Function3 content, Composer composer, int changed) {
        // The constant mask 14 sets bits 1 to 3, the shape, colors and elevation slots; changed
        // passes through.
        androidx.compose.material3.CardKt.ElevatedCard(modifier, shape, colors, elevation, content, composer, changed, 14);
    }

    /** AlertDialog (changed1 dropped: 0). */
    public static void AlertDialog(kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function2 confirmButton,
                                   androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 dismissButton,
                                   kotlin.jvm.functions.Function2 icon, kotlin.jvm.functions.Function2 title, kotlin.jvm.functions.Function2 text,
                                   androidx.compose.ui.graphics.Shape shape, Object containerColor, Object iconColor, Object titleColor,
                                   Object textColor, float tonalElevation, androidx.compose.ui.window.DialogProperties properties,
                                   Composer composer, int changed, int defaults) {
        // Four colour arguments go through bits, so each may be a boxed Color, a Long or null.
        // changed1 is 0 and defaults come from the caller.
        M3.AlertDialog(onDismiss, confirmButton, modifier, dismissButton, icon, title, text, shape, bits(containerColor),
                bits(iconColor), bits(titleColor), bits(textColor), tonalElevation, properties, composer, changed, 0, defaults);
    }

    public static void SnackbarHost(androidx.compose.material3.SnackbarHostState host, androidx.compose.ui.Modifier modifier,
                                    kotlin.jvm.functions.Function3 snackbar, Composer composer, int changed) {
        // changed & 0xe keeps only the bits of the first parameter, host. Example: a null modifier
        // and a null snackbar give defaults 2 | 4 = 6.
        androidx.compose.material3.SnackbarHostKt.SnackbarHost(host, modifier, snackbar, composer, changed & 0xe,
                (modifier == null ? 2 : 0) | (snackbar == null ? 4 : 0));
    }

    public static androidx.compose.material3.CardColors cardColors(Object containerColor, Composer composer, int changed) {
        // containerColor goes through bits, so a null colour arrives as 16.
        return M3.cardColors(bits(containerColor), composer, changed);
    }

    /** Button (interactionSource dropped: null). */
    public static void Button(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
                              androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.ButtonColors colors,
                              androidx.compose.material3.ButtonElevation elevation, androidx.compose.foundation.BorderStroke border,
                              androidx.compose.foundation.layout.PaddingValues padding, kotlin.jvm.functions.Function3 content,
                              Composer composer, int changed, int defaults) {
        // All other arguments, the mask included, pass through in the callee's order, with padding
        // placed before the null interaction source.
        androidx.compose.material3.ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, padding, null,
                content, composer, changed, defaults);
    }

    public static void CircularProgressIndicator(androidx.compose.ui.Modifier modifier, long color, float strokeWidth, long trackColor,
                                                 int strokeCap, Composer composer, int changed, int defaults) {
        // Unlike most forwarders here, color and trackColor must already be packed longs, because
        // bits is not applied to them.
        M3.CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }

    /** ExposedDropdownMenuBox (modifier defaulted when null). */
    public static void ExposedDropdownMenuBox(boolean expanded, kotlin.jvm.functions.Function1 onExpandedChange,
                                              androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function3 content,
                                              Composer composer, int changed) {
        // Example: a null modifier sets bit 4, which belongs to the third parameter, so the box
        // uses its default Modifier.
        androidx.compose.material3.ExposedDropdownMenu_androidKt.ExposedDropdownMenuBox(expanded, onExpandedChange, modifier, content,
                composer, changed, modifier == null ? 4 : 0);
    }

    /** AssistChip (shape and interactionSource dropped: default; changed1 dropped: 0). */
    public static void AssistChip(kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function2 label,
                                  androidx.compose.ui.Modifier modifier, boolean enabled, kotlin.jvm.functions.Function2 leadingIcon,
                                  kotlin.jvm.functions.Function2 trailingIcon, androidx.compose.material3.ChipColors colors,
                                  androidx.compose.material3.ChipElevation elevation, androidx.compose.foundation.BorderStroke border,
                                  Composer composer, int changed, int defaults) {
        // 64 and 1024 set bits 6 and 10, which match the nulls passed for shape and interaction
        // source; changed1 is 0.
        androidx.compose.material3.ChipKt.AssistChip(onClick, label, modifier, enabled, leadingIcon, trailingIcon, null, colors,
                elevation, border, null, composer, changed, 0, defaults | 64 | 1024);
    }

    /** AssistChipDefaults.assistChipColors with the label, leading-icon and disabled-label colours (mask = the library's bits). */
    public static androidx.compose.material3.ChipColors assistChipColors(Object labelColor, Object leadingColor, Object disabledLabelColor,
                                                                       Composer composer, int defaults) {
        // A set default bit replaces the colour with 16 before bits runs. Example: defaults 2
        // sends Unspecified as the label colour even when labelColor is given, while leadingColor
        // is still converted. The callee then receives changed 0 and mask 0.
        return M3.assistChipColors((defaults & 2) != 0 ? 16L : bits(labelColor), (defaults & 4) != 0 ? 16L : bits(leadingColor),
                (defaults & 32) != 0 ? 16L : bits(disabledLabelColor), composer, 0, 0);
    }

    /** FloatingActionButton (interactionSource dropped: null). */
    public static void FloatingActionButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier,
                                            androidx.compose.ui.graphics.Shape shape, Object containerColor, Object contentColor,
                                            androidx.compose.material3.FloatingActionButtonElevation elevation,
                                            kotlin.jvm.functions.Function2 content, Composer composer, int changed, int defaults) {
        // Both colours go through bits. The null takes the interaction source's place, and
        // defaults decides which arguments use the callee's own values.
        M3.FloatingActionButton(onClick, modifier, shape, bits(containerColor), bits(contentColor), elevation, null, content,
                composer, changed, defaults);
    }

    /** FloatingActionButtonDefaults.elevation(default, pressed). */
    public static androidx.compose.material3.FloatingActionButtonElevation fabElevation(float defaultElevation, float pressedElevation,
                                                                                       Composer composer) {
        // The elevations are dp values carried as floats, and changed 0 makes the callee compare
        // them itself.
        return M3.fabElevation(defaultElevation, pressedElevation, composer, 0);
    }

    public static void AnimatedVisibility(boolean visible, androidx.compose.ui.Modifier modifier, androidx.compose.animation.EnterTransition enter,
                                          androidx.compose.animation.ExitTransition exit, String label, kotlin.jvm.functions.Function3 content,
                                          Composer composer, int changed) {
        // The ColumnScope form, whose receiver R8 dropped at the call site: its changed bits count that receiver first.
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, visible, modifier, enter, exit, label, content, composer, changed,
                (modifier == null ? 2 : 0) | (label == null ? 16 : 0));
    }

    public static androidx.compose.animation.core.InfiniteTransition rememberInfiniteTransition(int unused, Composer composer) {
        // Every transition made here carries the label pulse.
        return androidx.compose.animation.core.InfiniteTransitionKt.rememberInfiniteTransition("pulse", composer, 6, 0);
    }

    @SuppressWarnings("unchecked")
    public static androidx.compose.runtime.State animateFloat(androidx.compose.animation.core.InfiniteTransition transition, float initial,
                                                              float target, androidx.compose.animation.core.InfiniteRepeatableSpec spec,
                                                              Composer composer, int changed, int unused) {
        // The label is pulse here as well. The spec decides how the value moves between initial
        // and target, repeating without end.
        return androidx.compose.animation.core.InfiniteTransitionKt.animateFloat(transition, initial, target, spec, "pulse", composer, 24576, 0);
    }

    public static void Scaffold(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 topBar, kotlin.jvm.functions.Function2 bottomBar,
                                kotlin.jvm.functions.Function2 snackbarHost, kotlin.jvm.functions.Function2 fab, int fabPosition,
                                Object containerColor, Object contentColor, androidx.compose.foundation.layout.WindowInsets insets,
                                kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        // The two colours go through bits, while insets and content pass as given.
        M3.Scaffold(modifier, topBar, bottomBar, snackbarHost, fab, fabPosition, bits(containerColor), bits(contentColor), insets,
                content, composer, changed, defaults);
    }

    public static void Surface(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape, Object color,
                               Object contentColor, float tonalElevation, float shadowElevation,
                               androidx.compose.foundation.BorderStroke border, kotlin.jvm.functions.Function2 content,
                               Composer composer, int changed, int defaults) {
        // color and contentColor go through bits, and the two elevations are passed as floats.
        M3.Surface(modifier, shape, bits(color), bits(contentColor), tonalElevation, shadowElevation, border, content, composer,
                changed, defaults);
    }

    /** rememberModalBottomSheetState(skipPartiallyExpanded = true). */
    public static androidx.compose.material3.SheetState rememberSheetState(Composer composer, int changed, int defaults) {
        // skipPartiallyExpanded is always true, so the sheet has no half-height stop between
        // hidden and expanded.
        return androidx.compose.material3.ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer, 6, 2);
    }

    /** ModalBottomSheet (the default mask R8 dropped is computed from the nulls and zeros passed). */
    public static void ModalBottomSheet(kotlin.jvm.functions.Function0 onDismiss, androidx.compose.ui.Modifier modifier,
                                        androidx.compose.material3.SheetState sheetState, float sheetMaxWidth,
                                        androidx.compose.ui.graphics.Shape shape, Object containerColor, Object contentColor,
                                        float tonalElevation, Object scrimColor, kotlin.jvm.functions.Function2 dragHandle,
                                        Object insets, Object properties, kotlin.jvm.functions.Function3 content,
                                        Composer composer, int changed) {
        // Example: a null modifier and a containerColor of 0L give 2 | 32 = 34, because here 0L
        // counts as unset just like null. An sheetMaxWidth of 0f likewise adds 8.
        int defaults = (modifier == null ? 2 : 0) | (sheetMaxWidth == 0f ? 8 : 0) | (shape == null ? 16 : 0)
                | (containerColor == null || Long.valueOf(0L).equals(containerColor) ? 32 : 0)
                | (contentColor == null || Long.valueOf(0L).equals(contentColor) ? 64 : 0)
                | (scrimColor == null || Long.valueOf(0L).equals(scrimColor) ? 256 : 0) | (dragHandle == null ? 512 : 0);
        // changed & 0xe keeps only the first parameter's bits. The colours still go through bits,
        // where a null becomes 16.
        M3.ModalBottomSheet(onDismiss, modifier, sheetState, sheetMaxWidth, shape, bits(containerColor), bits(contentColor),
                tonalElevation, bits(scrimColor), dragHandle, content, composer, changed & 0xe, 0, defaults);
    }

    /** RangeSlider (steps and colors default; enabled is the placeholder false R8 left for the defaulted parameter: default, true). */
    public static void RangeSlider(kotlin.ranges.ClosedFloatingPointRange value, kotlin.jvm.functions.Function1 onValueChange,
                                   androidx.compose.ui.Modifier modifier, boolean enabled, kotlin.ranges.ClosedFloatingPointRange valueRange,
                                   kotlin.jvm.functions.Function0 onValueChangeFinished, Composer composer, int changed) {
        // 8, 32 and 128 set the bits for enabled, steps and colors. A null onValueChangeFinished
        // adds 64, giving 232 in all.
        androidx.compose.material3.SliderKt.RangeSlider(value, onValueChange, modifier, enabled, valueRange, 0, onValueChangeFinished,
                null, composer, changed, 8 | 32 | 128 | (onValueChangeFinished == null ? 64 : 0));
    }

    /** LazyVerticalGrid (reverseLayout dropped: false). */
    public static void LazyVerticalGrid(androidx.compose.foundation.lazy.grid.GridCells columns, androidx.compose.ui.Modifier modifier,
                                        androidx.compose.foundation.lazy.grid.LazyGridState state,
                                        androidx.compose.foundation.layout.PaddingValues padding,
                                        androidx.compose.foundation.layout.Arrangement.Vertical vertical,
                                        androidx.compose.foundation.layout.Arrangement.Horizontal horizontal,
                                        androidx.compose.foundation.gestures.FlingBehavior fling, boolean userScrollEnabled,
                                        kotlin.jvm.functions.Function1 content, Composer composer, int changed, int defaults) {
        // The added 16 matches the false passed for reverseLayout, which is the fifth parameter.
        androidx.compose.foundation.lazy.grid.LazyGridDslKt.LazyVerticalGrid(columns, modifier, state, padding, false, vertical,
                horizontal, fling, userScrollEnabled, content, composer, changed, defaults | 16);
    }

    /** LazyColumn in the argument order R8 left (changed, default, state, modifier, ..., composer, reverseLayout). */
    public static void LazyColumn(int changed, int defaults, androidx.compose.foundation.lazy.LazyListState state,
                                  androidx.compose.ui.Modifier modifier, androidx.compose.foundation.layout.PaddingValues padding,
                                  androidx.compose.foundation.layout.Arrangement.Vertical arrangement,
                                  androidx.compose.ui.Alignment.Horizontal alignment, androidx.compose.foundation.gestures.FlingBehavior fling,
                                  kotlin.jvm.functions.Function1 content, Composer composer, boolean reverseLayout) {
        // The callee receives changed 0, so it compares each argument itself, and true for
        // userScrollEnabled; defaults comes from the caller.
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, state, padding, reverseLayout, arrangement, alignment, fling,
                true, content, composer, 0, defaults);
    }

    public static androidx.lifecycle.ViewModelStoreOwner viewModelStoreOwner(Composer composer) {
        // Reads the view model store owner provided at this point in the composition.
        return androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
    }

    /** viewModel(modelClass, owner, extras = extras). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static androidx.lifecycle.ViewModel viewModel(kotlin.reflect.KClass modelClass, androidx.lifecycle.ViewModelStoreOwner owner,
                                                         androidx.lifecycle.viewmodel.CreationExtras extras, Composer composer) {
        // key and factory are passed as null. The same owner and class return the same instance
        // across recompositions.
        return androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(modelClass, owner, null, null, extras, composer, 0, 0);
    }

    public static <T> androidx.compose.runtime.State<T> collectAsState(kotlinx.coroutines.flow.StateFlow<T> flow, Composer composer) {
        // The null context with default mask 1 lets the callee use its own context. The state
        // starts at the flow's current value.
        return androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static androidx.activity.compose.ManagedActivityResultLauncher rememberLauncher(
            androidx.activity.result.contract.ActivityResultContract contract, kotlin.jvm.functions.Function1 onResult, Composer composer) {
        // The launcher is remembered in the composition, and onResult receives the contract's
        // output.
        return androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, 0);
    }

    public static androidx.compose.foundation.ScrollState rememberScrollState(Composer composer) {
        // The scroll position starts at 0 and survives both recomposition and saved instance
        // state.
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** ComposeUiNode.Companion's node factory and updaters (ComposeUiNode is internal to Kotlin callers). */
    @SuppressWarnings("rawtypes")
    public static final kotlin.jvm.functions.Function0 NodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
    /**
     * These updaters are fetched once when JC loads and are shared. Each is a two-argument setter
     * for one property of a layout node.
     */
    @SuppressWarnings("rawtypes")
    public static final kotlin.jvm.functions.Function2 SetMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
    @SuppressWarnings("rawtypes")
    public static final kotlin.jvm.functions.Function2 SetResolvedCompositionLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    @SuppressWarnings("rawtypes")
    public static final kotlin.jvm.functions.Function2 SetCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
    @SuppressWarnings("rawtypes")
    public static final kotlin.jvm.functions.Function2 SetModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();

    // ---- recording: app/media/MediaUtils.kt (argument lists as its call sites pass them) ----

    /** rememberSaveable(inputs, saver, key = null, init) as R8 left it (key dropped; mask bit 2 = key default). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object rememberSaveable(Object[] inputs, androidx.compose.runtime.saveable.Saver saver,
                                          kotlin.jvm.functions.Function0 init, Composer composer, int changed, int mask) {
        // key is passed as null, so the saved value is tied to its position in the composition. A
        // change in inputs resets the stored value.
        return androidx.compose.runtime.saveable.RememberSaveableKt.<Object>rememberSaveable(inputs,
                (androidx.compose.runtime.saveable.Saver<Object, Object>) saver, null, (kotlin.jvm.functions.Function0<Object>) init, composer, changed, mask);
    }

    /** Flow.collectAsState(initial, context) with the library's changed/default bits. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static androidx.compose.runtime.State collectAsState(kotlinx.coroutines.flow.Flow flow, Object initial,
                                                                kotlin.coroutines.CoroutineContext context, Composer composer, int changed, int mask) {
        // All arguments pass through unchanged; initial is what the state holds before the flow
        // first emits.
        return androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, initial, context, composer, changed, mask);
    }

    /** LazyListScope.item(content) with no key and no content type. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void item(androidx.compose.foundation.lazy.LazyListScope scope, kotlin.jvm.functions.Function3 content) {
        // With a null key the item is keyed by its position, so moving it within the list loses
        // its remembered state.
        scope.item(null, null, content);
    }

    /** IconButton (interactionSource dropped: null). */
    public static void IconButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
                                  androidx.compose.material3.IconButtonColors colors, kotlin.jvm.functions.Function2 content,
                                  Composer composer, int changed, int defaults) {
        // The null sits in interactionSource's place, and defaults and changed pass through
        // unchanged.
        androidx.compose.material3.IconButtonKt.IconButton(onClick, modifier, enabled, colors, null, content, composer, changed, defaults);
    }

    /** LinearProgressIndicator(progress) with the other arguments at their defaults (gap and stop indicator dropped). */
    public static void LinearProgressIndicator(kotlin.jvm.functions.Function0 progress, androidx.compose.ui.Modifier modifier, long color,
                                               long trackColor, int strokeCap, float gapSize, Object drawStopIndicator,
                                               Composer composer, int changed) {
        // changed & 0x7e keeps the bits of the first two parameters, progress and modifier. The
        // constant mask 28 covers color, trackColor and strokeCap.
        M3.LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, composer, changed & 0x7e, 28);
    }

    // ---- shell ----

    /** NavGraphBuilder.composable(route, arguments, content) with the transitions and deep links at their defaults
     * (the content is a Function4 object from Java: AnimatedContentScope, NavBackStackEntry, Composer, changed). */
    public static void composable(androidx.navigation.NavGraphBuilder builder, String route, java.util.List arguments,
                                  kotlin.jvm.functions.Function4 content) {
        // A null arguments list becomes an empty list, and the deep links are always empty. The
        // five nulls fill the enter, exit, pop-enter, pop-exit and size-transform slots before
        // content.
        androidx.navigation.compose.NavGraphBuilderKt.composable(builder, route,
                arguments == null ? kotlin.collections.CollectionsKt.emptyList() : arguments, kotlin.collections.CollectionsKt.emptyList(),
                null, null, null, null, null, content);
    }

    /** FloatingActionButton as R8 left the call (interactionSource and the default mask dropped: null arguments take the defaults). */
    public static void FloatingActionButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier,
                                            androidx.compose.ui.graphics.Shape shape, Object containerColor, Object contentColor,
                                            androidx.compose.material3.FloatingActionButtonElevation elevation,
                                            kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        // Builds the mask, then calls the overload above. Example: a null modifier and a null
        // elevation give 2 | 32 | 64 = 98.
        FloatingActionButton(onClick, modifier, shape, containerColor, contentColor, elevation, content, composer, changed,
                (modifier == null ? 2 : 0) | (elevation == null ? 32 : 0) | 64);
    }

    /** Composer.Empty, the remembered-value sentinel, as a field. */
    public static final Object Empty = Composer.Companion.getEmpty();

    /** Intrinsics.checkNotNullParameter(value, name) with R8's argument order (name, value), as library code kept in the app calls it. */
    public static void checkParameter(String name, Object value) {
        // When value is null this throws a NullPointerException that names the parameter.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    // ---- editor: RecordingEditorScreens, FacecamOverlay, ProjectCardContent ----

    public static final androidx.compose.foundation.layout.Arrangement.Vertical ArrangeTop = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
    /**
     * Arrangements, alignments, shapes and content scales are library objects, read once when JC
     * loads and shared by every caller.
     */
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal ArrangeStart = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
    public static final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical ArrangeSpaceBetween = androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween();
    public static final androidx.compose.ui.Alignment.Horizontal AlignStart = androidx.compose.ui.Alignment.Companion.getStart();
    public static final androidx.compose.ui.Alignment.Vertical AlignCenterVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
    public static final androidx.compose.ui.Alignment.Vertical AlignTop = androidx.compose.ui.Alignment.Companion.getTop();
    public static final androidx.compose.ui.Alignment AlignCenter = androidx.compose.ui.Alignment.Companion.getCenter();
    public static final androidx.compose.ui.Alignment AlignTopStart = androidx.compose.ui.Alignment.Companion.getTopStart();
    public static final androidx.compose.ui.graphics.Shape RectangleShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
    public static final androidx.compose.ui.graphics.Shape CircleShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
    /**
     * The material3 shapes key, read the same way as the colour and type keys above.
     */
    public static final androidx.compose.runtime.CompositionLocal LocalShapes = androidx.compose.material3.ShapesKt.getLocalShapes();
    /**
     * The density key that code reads to convert between dp and pixels.
     */
    public static final androidx.compose.runtime.CompositionLocal LocalDensity = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
    public static final androidx.compose.ui.layout.ContentScale ContentFit = androidx.compose.ui.layout.ContentScale.Companion.getFit();
    public static final androidx.compose.ui.layout.ContentScale ContentCrop = androidx.compose.ui.layout.ContentScale.Companion.getCrop();

    /** material3 Slider as R8 left the call (steps and interactionSource dropped: defaults). */
    public static void Slider(float value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled,
                              kotlin.ranges.ClosedFloatingPointRange valueRange, kotlin.jvm.functions.Function0 onValueChangeFinished,
                              androidx.compose.material3.SliderColors colors, Composer composer, int changed) {
        // Example: a null modifier, a null finish callback and null colors give 4 | 32 | 64 | 128
        // | 256 = 484. 32 and 256 are always set, for steps and the interaction source.
        androidx.compose.material3.SliderKt.Slider(value, onValueChange, modifier, enabled, valueRange, 0, onValueChangeFinished, colors, null,
                composer, changed, (modifier == null ? 4 : 0) | 32 | (onValueChangeFinished == null ? 64 : 0) | (colors == null ? 128 : 0) | 256);
    }

    /** BoxWithConstraints (propagateMinConstraints dropped: false). */
    public static void BoxWithConstraints(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment alignment,
                                          kotlin.jvm.functions.Function3 content, Composer composer, int changed) {
        // Here modifier is the first parameter, so a null modifier sets bit 1. A null alignment
        // sets 2, and 4 is always set for the false propagateMinConstraints.
        androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, false, content, composer, changed,
                (modifier == null ? 1 : 0) | (alignment == null ? 2 : 0) | 4);
    }

    /** Image(bitmap, modifier, contentScale) as R8 left the call (H7.d_2.c). */
    public static void Image(androidx.compose.ui.graphics.ImageBitmap bitmap, androidx.compose.ui.Modifier modifier,
                             androidx.compose.ui.layout.ContentScale contentScale, Composer composer) {
        // The changed value passed on is always 0.
        M3.Image(bitmap, modifier, contentScale, composer, 0);
    }

    /** StateFlow.collectAsState() typed as the MutableState it is (C.i.j where the caller holds a v0.Y_2). */
    public static androidx.compose.runtime.MutableState collectAsMutableState(kotlinx.coroutines.flow.StateFlow flow, Composer composer) {
        return (androidx.compose.runtime.MutableState) androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    /** Intrinsics.checkNotNullExpressionValue(value, expression) with R8's argument order (expression, value). */
    public static void checkExpressionValue(String expression, Object value) {
        // When value is null this throws a NullPointerException that names the expression.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
    public static final androidx.compose.ui.Alignment.Horizontal AlignCenterHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
    public static final androidx.compose.ui.Alignment AlignTopCenter = androidx.compose.ui.Alignment.Companion.getTopCenter();
    public static final androidx.compose.ui.Alignment AlignBottomCenter = androidx.compose.ui.Alignment.Companion.getBottomCenter();

    // ---- screens: the settings dropdown field (app/gallery/ExposedDropdownContent.java) ----

    public static final long Transparent = 0L; // Color.Transparent's packed value
    public static final long Unspecified = 16L; // Color.Unspecified's packed value
    /**
     * The key for the selection handle and highlight colours that text fields read.
     */
    public static final androidx.compose.runtime.CompositionLocal LocalTextSelectionColors =
            androidx.compose.foundation.text.selection.TextSelectionColorsKt.getLocalTextSelectionColors();

    /** A material3 colour token's colour in the current scheme (ColorSchemeKeyTokens.value). */
    public static long token(androidx.compose.material3.tokens.ColorSchemeKeyTokens token, Composer composer) {
        // Resolves the token against the scheme MaterialTheme provides where this runs, so the
        // call must run during composition.
        return androidx.compose.material3.ColorSchemeKt.getValue(token, composer, 0);
    }

    /** The scheme's colour of a ColorSchemeKeyTokens ordinal. */
    public static long fromToken(androidx.compose.material3.ColorScheme scheme, int ordinal) {
        // values() copies the enum array on each call, and an ordinal outside that array throws
        // ArrayIndexOutOfBoundsException.
        return androidx.compose.material3.ColorSchemeKt.fromToken(scheme, androidx.compose.material3.tokens.ColorSchemeKeyTokens.values()[ordinal]);
    }

    /** material3 OutlinedTextField(String) with the arguments R8 kept (placeholder, leadingIcon, supportingText, maxLines, minLines, shape as passed). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void OutlinedTextField(String value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier,
                                         boolean enabled, boolean readOnly, androidx.compose.ui.text.TextStyle textStyle,
                                         kotlin.jvm.functions.Function2 label, kotlin.jvm.functions.Function2 trailingIcon,
                                         kotlin.jvm.functions.Function2 placeholder, kotlin.jvm.functions.Function2 leadingIcon,
                                         kotlin.jvm.functions.Function2 supportingText, int maxLines, int minLines,
                                         androidx.compose.ui.graphics.Shape shape, app.gallery.FieldColors colors,
                                         Composer composer, int changed) {
        // Bits 10, 11, 13 to 17 and 20 are always set, matching the nulls and false passed for
        // prefix, suffix, isError, visualTransformation, keyboardOptions, keyboardActions,
        // singleLine and interactionSource. Example: a null textStyle, maxLines 0 and a given
        // shape add 1 << 5 and 1 << 18 to those bits.
        int defaults = (textStyle == null ? 1 << 5 : 0) | (1 << 10) | (1 << 11) | (1 << 13) | (1 << 14) | (1 << 15) | (1 << 16)
                | (1 << 17) | (maxLines == 0 ? 1 << 18 : 0) | (minLines == 0 ? 1 << 19 : 0) | (1 << 20) | (shape == null ? 1 << 21 : 0);
        // maxLines 0 becomes Integer.MAX_VALUE and minLines 0 becomes 1. colors must not be null,
        // because its colors() is called here.
        androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle,
                label, placeholder, leadingIcon, trailingIcon, null, null, supportingText, false, null, null, null, false,
                maxLines == 0 ? Integer.MAX_VALUE : maxLines, minLines == 0 ? 1 : minLines, null, shape, colors.colors(),
                composer, 0, 0, 0, defaults);
    }

    /** ExposedDropdownMenuBoxScope.ExposedDropdownMenu with its defaults (the menu of the settings dropdown). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void ExposedDropdownMenu(androidx.compose.material3.ExposedDropdownMenuBoxScope scope, boolean expanded,
                                           kotlin.jvm.functions.Function0 onDismissRequest, Object modifier, Object scrollState,
                                           boolean matchTextFieldWidth, Object shape, long containerColor, float tonalElevation,
                                           float shadowElevation, kotlin.jvm.functions.Function3 content, Composer composer,
                                           int changed, int changed1) {
        // SettingsUi.Menu draws the menu from scope, expanded, the dismiss callback and content,
        // with changed 0.
        app.gallery.SettingsUi.Menu(scope, expanded, onDismissRequest, content, composer, 0);
    }

    // ---- gallery (app/paywall/PaywallComposable) ----
    public static final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical ArrangeCenter = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();
    /** PathFillType.NonZero's value (an icon path's fill type; Mods.addPath fills NonZero). */
    public static final int FillNonZero = 0;

    /** NavHost(navController, startDestination, modifier, contentAlignment, route = null, enter, exit, popEnter, popExit, builder) with the
     *  argument list R8 left in library code kept in the app (route dropped): app.screens.ScreenContentWrapper. */
    public static void NavHost(androidx.navigation.NavHostController navController, String startDestination, androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.Alignment contentAlignment, kotlin.jvm.functions.Function1 enterTransition, kotlin.jvm.functions.Function1 exitTransition,
            kotlin.jvm.functions.Function1 popEnterTransition, kotlin.jvm.functions.Function1 popExitTransition, kotlin.jvm.functions.Function1 builder,
            Composer composer, int changed) {
        // route is passed as null and used as that value. 1 << 9 defaults only the tenth
        // parameter, the size transform passed as null; changed1 is 0.
        androidx.navigation.compose.NavHostKt.NavHost(navController, startDestination, modifier, contentAlignment, null, enterTransition,
                exitTransition, popEnterTransition, popExitTransition, null, builder, composer, changed, 0, 1 << 9);
    }

    /** NavHost(navController, graph, modifier, contentAlignment, enter, exit, popEnter, popExit) without the default mask, as library code kept
     *  in the app calls it: app.screens.ScreenDelegate. */
    public static void NavHost(androidx.navigation.NavHostController navController, androidx.navigation.NavGraph graph, androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.Alignment contentAlignment, kotlin.jvm.functions.Function1 enterTransition, kotlin.jvm.functions.Function1 exitTransition,
            kotlin.jvm.functions.Function1 popEnterTransition, kotlin.jvm.functions.Function1 popExitTransition, Composer composer, int changed) {
        // Here graph takes the place of startDestination and route, so the size transform is the
        // ninth parameter and 1 << 8 defaults it.
        androidx.navigation.compose.NavHostKt.NavHost(navController, graph, modifier, contentAlignment, enterTransition, exitTransition,
                popEnterTransition, popExitTransition, null, composer, changed, 1 << 8);
    }
    /** The ColorScheme / Typography as field holders (Palette, TypeScale), computed from the current theme. */
    public static final androidx.compose.runtime.CompositionLocal LocalPalette = androidx.compose.runtime.CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new Palette((androidx.compose.material3.ColorScheme) scope.getCurrentValue(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())));
    /**
     * These are computed defaults: where nobody provides these locals, reading one builds a
     * Palette or TypeScale from the ColorScheme or Typography current at that point. A nested
     * MaterialTheme therefore shows through.
     */
    public static final androidx.compose.runtime.CompositionLocal LocalTypeScale = androidx.compose.runtime.CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new TypeScale((androidx.compose.material3.Typography) scope.getCurrentValue(androidx.compose.material3.TypographyKt.getLocalTypography())));
    /** SnapshotStateKt.structuralEqualityPolicy() as the constant R8 left at call sites. */
    public static final androidx.compose.runtime.SnapshotMutationPolicy Structural = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
    /** Three-part string concatenation (an R8-outlined helper at the call sites). */
    public static String concat(String a, String b, String c) {
        // A null part appears in the result as the text null.
        return a + b + c;
    }
    /** Ends a layout node (the compiled form's one-argument end step for nodes). */
    public static void endNode(Composer composer) {
        // Must close a node opened on the same composer. Ends that come out of order break the
        // group structure of the composition.
        composer.endNode();
    }
    /** Ends a replace group (the compiled form's one-argument end step for groups). */
    public static void endGroup(Composer composer) {
        // Closes a group opened with startReplaceGroup; every start needs exactly one end, in the
        // same order.
        composer.endReplaceGroup();
    }
    public static final androidx.compose.ui.Alignment AlignBottomEnd = androidx.compose.ui.Alignment.Companion.getBottomEnd();
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal ArrangeEnd = androidx.compose.foundation.layout.Arrangement.INSTANCE.getEnd();
    /** AndroidView(factory, modifier, update) with the default update when update is null. */
    public static void AndroidView(kotlin.jvm.functions.Function1 factory, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 update,
                                   Composer composer, int changed) {
        // A null update sets bit 4, which belongs to the third parameter, so the callee uses its
        // own update.
        androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(factory, modifier, update, composer, changed, update == null ? 4 : 0);
    }
    /** MenuDefaults.DropdownMenuItemContentPadding. */
    public static final androidx.compose.foundation.layout.PaddingValues MenuItemPadding = androidx.compose.material3.MenuDefaults.INSTANCE.getDropdownMenuItemContentPadding();
    /**
     * DropdownMenuItem(text, onClick, modifier, leadingIcon, contentPadding) as the compiled call passes it (its boolean is
     * not the enabled flag: the items are enabled); the trailing icon, colours and interaction source are the defaults.
     */
    public static void DropdownMenuItem(kotlin.jvm.functions.Function2 text, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier,
                                        boolean unused, kotlin.jvm.functions.Function2 leadingIcon, androidx.compose.foundation.layout.PaddingValues contentPadding,
                                        Composer composer, int changed) {
        // enabled is always true. 64 and 256 default the nulls passed for colors and the
        // interaction source, and a null modifier adds 4.
        androidx.compose.material3.AndroidMenu_androidKt.DropdownMenuItem(text, onClick, modifier, leadingIcon, null, true, null, contentPadding, null,
                composer, changed, (modifier == null ? 4 : 0) | 64 | 256);
    }
    /** MutableStateFlow.setValue as a two-argument static (the compiled form's state-update call). */
    @SuppressWarnings("unchecked")
    public static void setFlow(kotlinx.coroutines.flow.MutableStateFlow flow, Object value) {
        // A StateFlow ignores a value equal to its current one, so setting that value gives
        // collectors nothing new.
        flow.setValue(value);
    }
    /** rememberLambda typed as composable content returning Unit (a () -> Unit slot of a Kotlin composable). */
    @SuppressWarnings("unchecked")
    public static kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> rememberContent(int key, Object block, Composer composer) {
        // The double cast changes only the static type. At run time the only check is that the
        // object is a Function2.
        return (kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit>) (Object) rememberLambda(key, block, composer);
    }
    public static final androidx.compose.runtime.CompositionLocal LocalContext = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();
    /** AsyncImage(model, contentDescription, modifier), cropped to fill (a thumbnail); the changed bits are not forwarded. */
    public static void AsyncImage(Object model, String contentDescription, androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        app.home.HomeUi.Thumbnail(model, contentDescription, modifier, composer, 0);
    }
}
