/*
 * Lays out the body of a bottom sheet as a Column node holding a title, a four-column language
 * grid, a spacer and a Row node with a dismiss and a confirm button. Both nodes are built by hand
 * with the same create-or-reuse sequence and property writes. The Row is nested inside the Column,
 * so the two endNode calls at the end close them in reverse order. The selection holder is shared:
 * the grid content gets it to change the choice, and the confirm action reads it when clicked to
 * report the choice before dismissing.
 */
package language;

import com.lordavio.gamescreenrecorderpro.R;
import com.lordavio.gamescreenrecorderpro.compose.Nodes;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.text.TextStyle;



import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import com.lordavio.gamescreenrecorderpro.compose.Colors;
import com.lordavio.gamescreenrecorderpro.compose.JC;
import com.lordavio.gamescreenrecorderpro.compose.M3s;
import com.lordavio.gamescreenrecorderpro.compose.Mods;

/**
 * Body of the language sheet: a title, a language grid 400 high, then a row with two buttons
 * sharing its width.
 */
public final class ModalBottomSheetContent implements Function3 {
    /**
     * Holder of the currently chosen Language; its value is read when confirm is clicked, not
     * during composition here.
     */
    public final MutableState selectedLanguage;
    /**
     * Called by the dismiss button directly and by the confirm action after it reports the choice.
     */
    public final Function0 onDismiss;
    /**
     * Receives the Language held in selectedLanguage when confirm is clicked.
     */
    public final Function1 onLanguageSelected;

    public ModalBottomSheetContent(MutableState selectedLanguage, Function0 onDismiss, Function1 onLanguageSelected) {
        this.selectedLanguage = selectedLanguage;
        this.onDismiss = onDismiss;
        this.onLanguageSelected = onLanguageSelected;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");
        // Skips the body when nothing changed and the composer allows skipping.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Full width is the base for the column, the grid and the row alike.
            Modifier fillMaxWidth = Mods.fillMaxWidth;
            float f = 24;
            // The same 24 goes into all three padding calls on the column.
            Modifier columnModifier = Mods.padding(Mods.padding(Mods.padding(fillMaxWidth, f, 0.0f, 2), 0.0f, 0.0f, 0.0f, f, 7), 0.0f, f, 0.0f, 0.0f, 13);
            MeasurePolicy columnPolicy = JC.columnPolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Mods.materialize(columnModifier, composer);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = JC.NodeConstructor;
            composer.startReusableNode();
            // Creates the column node on first composition and reuses it afterwards; the matching
            // endNode is the last of the two at the end.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = JC.SetMeasurePolicy;
            Nodes.set(setMeasurePolicy, columnPolicy, composer);
            Function2 setLocalMap = JC.SetResolvedCompositionLocals;
            Nodes.set(setLocalMap, localMap, composer);
            Function2 setCompositeKey = JC.SetCompositeKeyHash;
            // The key is written only when O is set or the stored value differs, so an unchanged
            // key causes no write.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
                Nodes.setCompositeKeyHash(compositeKey, composer, compositeKey, setCompositeKey);
            }
            Function2 setModifier = JC.SetModifier;
            Nodes.set(setModifier, materialized, composer);
            // The title text is resolved from the app's string resources during composition.
            String title = JC.stringResource(R.string.language_sheet_title, composer);
            TextStyle titleStyle = ((Typography) composer.consume(JC.LocalTypography)).getHeadlineSmall();
            FontWeight fontWeight = FontWeight.Companion.getSemiBold();
            // The title colour is onSurface from the current colour scheme, read through the
            // composition local.
            long titleColor = Colors.onSurface((ColorScheme) composer.consume(JC.LocalColorScheme));
            Modifier.Companion modifierCompanion = Modifier.Companion;
            float f3 = 16;
            // The title's padding and the spacer after the grid both use f3 of 16, so changing f3
            // moves both.
            M3s.Text(title, Mods.padding(modifierCompanion, 0.0f, 0.0f, 0.0f, f3, 7), titleColor, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196656, 0, 65496);
            // GridCells.Fixed(4) gives exactly four columns however wide the sheet is.
            GridCells.Fixed gridCells = new GridCells.Fixed(4);
            // The grid gets a fixed height of 400 rather than sizing to its items.
            Modifier gridModifier = Mods.height(fillMaxWidth, 400);
            float f4 = 12;
            // Items and lines are both spaced by 12.
            Arrangement.HorizontalOrVertical itemSpacing = Mods.spacedBy(f4);
            Arrangement.HorizontalOrVertical lineSpacing = Mods.spacedBy(f4);
            float f5 = 8;
            PaddingValues contentPadding = Mods.PaddingValues(0.0f, f5, 1);
            // Each rememberedValue call reads the next slot in order, so the remember calls in
            // this body must run in the same sequence on every composition.
            Object cachedContent = composer.rememberedValue();
            MutableState selected = this.selectedLanguage;
            Object empty = JC.Empty;
            // Built only when the slot is empty, so the grid content keeps the first
            // selectedLanguage holder even if a different one is passed later. Selection changes
            // reach it through that holder.
            if (cachedContent == empty) {
                cachedContent = new LanguageGridContent(1, selected);
                composer.updateRememberedValue(cachedContent);
            }
            JC.LazyVerticalGrid(gridCells, gridModifier, null, contentPadding, itemSpacing, lineSpacing, null, true, (Function1) cachedContent, composer, 907742256, 148);
            JC.Spacer(Mods.height(modifierCompanion, f3), composer);
            // The row spacing uses the same f5 as the content padding above, so changing f5 moves
            // both.
            MeasurePolicy rowPolicy = JC.rowPolicy(Mods.spacedBy(f5), Alignment.Companion.getTop(), composer, 6);
            int rowKey = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = Mods.materialize(fillMaxWidth, composer);
            // The row is a second node built like the column and nested inside it, since the
            // column's endNode has not run yet.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Nodes.set(setMeasurePolicy, rowPolicy, composer);
            Nodes.set(setLocalMap, rowLocalMap, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKey))) {
                Nodes.setCompositeKeyHash(rowKey, composer, rowKey, setCompositeKey);
            }
            Nodes.set(setModifier, rowMaterialized, composer);
            // The weight must be positive; with the constant 1.0 this never throws.
            if (!(1.0f > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // Both buttons get weight 1 with fill, so each takes half the row.
            LayoutWeightElement element = new LayoutWeightElement(1.0f, true);
            Function0 dismiss = this.onDismiss;
            // The dismiss button's onClick is onDismiss itself, and its label is a shared
            // singleton lambda, so nothing is rebuilt for it on each composition.
            ButtonKt.OutlinedButton(dismiss, element, false, null, null, null, null, null, null, (Function3) LanguagePickerSingletons.dismissContent, composer, 805306368, 508);
            Function1 onSelected = this.onLanguageSelected;
            // The confirm action is rebuilt when either callback changes, so it never calls an
            // outdated one.
            boolean changed = composer.changed(onSelected) | composer.changed(dismiss);
            Object cachedAction = composer.rememberedValue();
            // selected is not among the keys, so the action keeps the first holder. It reads the
            // holder's value only when clicked.
            if (changed || cachedAction == empty) {
                cachedAction = new SelectLanguageAction(onSelected, dismiss, selected, 0);
                composer.updateRememberedValue(cachedAction);
            }
            Function0 confirm = (Function0) cachedAction;
            // Same constant check as for the first button's weight.
            if (!(1.0f > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // The confirm button has the same weight and fill, so it takes the other half of the
            // row.
            M3s.Button(confirm, new LayoutWeightElement(1.0f, true), false, null, null, null, null, null, (Function3) LanguagePickerSingletons.confirmContent, composer, 805306368, 508);
            // The first endNode closes the row and the second closes the column; swapping or
            // dropping one leaves the node tree unbalanced.
            composer.endNode();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
