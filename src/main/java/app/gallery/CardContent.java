/*
 * Draws the body of a card in one of two layouts. The layout depends on which constructor built
 * the object. Mode 0 is a centered column for a recording option: an icon, a title and a subtitle,
 * using primary-based colors when the flag is set and surface-variant colors otherwise. Mode 1 is
 * a row for a promoted app: a rounded icon beside a weighted column, then a button that calls the
 * dismiss callback. The column holds the app's name, optional category and installed badges, a
 * two-line description and up to three feature chips. Both layouts emit layout nodes by hand,
 * setting measure policy, composition locals, key hash and modifier on each node before emitting
 * its children.
 */
package app.gallery;

import com.lordavio.gamescreenrecorderpro.R;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.ColumnScope;

import java.util.List;

import com.lordavio.gamescreenrecorderpro.compose.M3s;
import androidx.compose.material3.ColorScheme;
import com.lordavio.gamescreenrecorderpro.compose.JC;
import com.lordavio.gamescreenrecorderpro.compose.M3;
import com.lordavio.gamescreenrecorderpro.compose.Colors;
import androidx.compose.material3.Typography;
import com.lordavio.gamescreenrecorderpro.compose.Mods;

import androidx.compose.ui.ComposedModifierKt;

import com.lordavio.gamescreenrecorderpro.recording.RecordingMode;

import kotlin.collections.CollectionsKt;

import com.lordavio.gamescreenrecorderpro.compose.Nodes;

import content.CapturedValueContent;

import androidx.compose.ui.draw.ClipKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import promo.PromoApp;

import kotlin.Unit;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Composable card body called with the card's column scope, a composer and change flags. All four
 * fields are fixed at construction and only read inside invoke.
 */
public final class CardContent implements Function3 {
    /**
     * 0 selects the recording-option layout and 1 the promo-app layout. The switch in invoke sends
     * any value other than 0 to the promo branch.
     */
    public final int mode;

    // mode 0: first = icon, second = option
    // mode 1: first = promoApp, second = onDismiss
    public final Object first;
    public final Object second;
    /**
     * In mode 0 this picks the highlighted colors for icon and text. In mode 1 it adds the
     * installed badge and is handed to DownloadButtonContent for the button's content.
     */
    public final boolean flag;

    /**
     * Promo-card constructor: always sets mode 1, so invoke casts first to PromoApp and second to
     * Function0.
     */
    public CardContent(PromoApp promoApp, Function0 onDismiss, boolean isLatest) {
        this.mode = 1;
        this.first = promoApp;
        this.second = onDismiss;
        this.flag = isLatest;
    }

    /**
     * Option-card constructor: always sets mode 0. The parameter order (flag, icon, option)
     * differs from the field order, so check call sites when adding arguments.
     */
    public CardContent(boolean flag, ImageVector icon, RecordingMode option) {
        this.mode = 0;
        this.flag = flag;
        this.first = icon;
        this.second = option;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer;
        int changed;
        switch (this.mode) {
            case 0: {
                ImageVector icon = (ImageVector) this.first;
                RecordingMode option = (RecordingMode) this.second;
                ColumnScope $this$RecordingCard = (ColumnScope) scopeArg;
                composer = (Composer) composerArg;
                changed = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter($this$RecordingCard, "$this$Card");
                // (changed & 17) ^ 16 is zero only when bit 16 is set and bit 1 is clear, and only
                // then may the body be skipped, provided the composer is also skipping. Example:
                // changed = 16 gives 16 ^ 16 = 0, so it draws only if getSkipping() is false.
                // Changed = 0 gives 16, so it always draws.
                if (((((changed & 17) ^ 16)) == 0 ? false : true) || !composer.getSkipping()) {
                    Modifier fillWidth = Mods.fillMaxWidth;
                    Modifier padded =
                            Mods.padding(fillWidth,
                                    8f, 16f);
                    MeasurePolicy rowPolicy =
                            JC.columnPolicy(
                                    Arrangement.INSTANCE.getTop(),
                                    Alignment.Companion.getCenterHorizontally(), composer, 48);
                    // The key hash and local map are captured before startReusableNode and applied
                    // to the new node by the setters below.
                    int _sGroupKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowFinal = ComposedModifierKt.materializeModifier(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    Function0 rowFactory = JC.NodeConstructor;
                    // A new node is created from the factory on first insertion, and the existing
                    // one is reused on recomposition. Because of that, the policy, locals and
                    // modifier setters must run in both cases.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rowFactory);
                    } else {
                        composer.useNode();
                    }
                    Nodes.set(JC.SetMeasurePolicy, rowPolicy, composer);
                    Nodes.set(JC.SetResolvedCompositionLocals, localMap, composer);
                    Function2 keyHashUpdater = JC.SetCompositeKeyHash;
                    // The key hash is written only when inserting or when the remembered value
                    // differs from the current hash, so an unchanged position does no update.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), _sGroupKeyHash)) {
                        Nodes.setCompositeKeyHash(_sGroupKeyHash, composer, _sGroupKeyHash, keyHashUpdater);
                    }
                    Nodes.set(JC.SetModifier, rowFinal, composer);
                    long iconColor;
                    // Each color branch is wrapped in a replace group with its own key, so
                    // toggling the flag swaps whole groups instead of mismatching slots.
                    if (this.flag) {
                        composer.startReplaceGroup(-1338356146);
                        iconColor = Colors.primary((ColorScheme) composer.consume(JC.LocalColorScheme));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1338277499);
                        iconColor = Colors.onSurfaceVariant((ColorScheme) composer.consume(JC.LocalColorScheme));
                        composer.endReplaceGroup();
                    }
                    M3.Icon(
                            icon,

                            (String) null,
                            Mods.size(Modifier.Companion, 28f),
                            iconColor, composer, 432, 0);
                    JC.Spacer(Mods.height(Modifier.Companion, 8f), composer);
                    String titleText = JC.stringResource(option.titleRes, composer);
                    // Read once here and reused for the subtitle's body-small style.
                    CompositionLocal compositionLocal = JC.LocalTypography;
                    TextStyle titleStyle =
                            ((Typography) composer.consume(compositionLocal)).getLabelMedium();
                    long textColor;
                    if (this.flag) {
                        composer.startReplaceGroup(-1337777469);
                        textColor = Colors.onPrimaryContainer((ColorScheme) composer.consume(JC.LocalColorScheme));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1337688251);
                        textColor = Colors.onSurfaceVariant((ColorScheme) composer.consume(JC.LocalColorScheme));
                        composer.endReplaceGroup();
                    }
                    M3s.Text(titleText,
                            null, textColor, 0L,
                            null, 0L, null,
                            Mods.textAlign(3), 0L, 2, false,
                            3, 0,
                            titleStyle, composer, 0, 3120,
                            54778);
                    JC.Spacer(Mods.height(Modifier.Companion, 4f), composer);
                    String subtitleText = JC.stringResource(option.subtitleRes, composer);
                    TextStyle subtitleStyle =
                            ((Typography) composer.consume(compositionLocal)).getBodySmall();
                    // The subtitle uses the title's base color at 0.7 alpha: onPrimaryContainer
                    // when flagged, onSurfaceVariant when not.
                    long subtitleColor;
                    if (this.flag) {
                        composer.startReplaceGroup(-1337018992);
                        subtitleColor = Mods.withAlpha(0.7f, Colors.onPrimaryContainer((ColorScheme) composer.consume(JC.LocalColorScheme)));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1336910926);
                        subtitleColor = Mods.withAlpha(0.7f,
                                Colors.onSurfaceVariant((ColorScheme) composer.consume(JC.LocalColorScheme)));
                        composer.endReplaceGroup();
                    }
                    M3s.Text(subtitleText,
                            null, subtitleColor, 0L,
                            null, 0L,
                            null, Mods.textAlign(3), 0L, 2, false,
                            3, 0, subtitleStyle, composer,
                            0, 3120, 54778);
                    // Closes the column node; the icon, spacers and both texts emitted since
                    // startReusableNode become its children.
                    composer.endNode();
                } else {
                    // On skip nothing is emitted, and the previously composed content stays as it
                    // was.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                PromoApp promoApp = (PromoApp) this.first;
                Function0 onDismiss = (Function0) this.second;
                ColumnScope $this$RecordingCard = (ColumnScope) scopeArg;
                composer = (Composer) composerArg;
                changed = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter($this$RecordingCard, "$this$Card");
                // Same skip test as the option layout: the body may be skipped only when changed &
                // 17 equals 16 and the composer is skipping.
                if (((((changed & 17) ^ 16)) == 0 ? false : true) || !composer.getSkipping()) {
                    Modifier fillWidth = Mods.fillMaxWidth;
                    // 16 is used twice: as the row's padding and as the width of the spacer
                    // between the icon and the text column.
                    float outerPadding = 16f;
                    Modifier paddedRow =
                            Mods.padding(fillWidth,
                                    outerPadding);
                    // Outer row: children start-aligned horizontally and centered vertically.
                    MeasurePolicy rowPolicy =
                            JC.rowPolicy(Arrangement.INSTANCE.getStart(),
                                    Alignment.Companion.getCenterVertically(), composer, 48);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocalMap =
                            composer.getCurrentCompositionLocalMap();
                    Modifier rowFinal =
                            ComposedModifierKt.materializeModifier(composer, paddedRow);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = JC.NodeConstructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = JC.SetMeasurePolicy;
                    Nodes.set(setPolicy, rowPolicy, composer);
                    Function2 setLocalMap = JC.SetResolvedCompositionLocals;
                    Nodes.set(setLocalMap, rowLocalMap, composer);
                    Function2 keyHashUpdater = JC.SetCompositeKeyHash;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        Nodes.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, keyHashUpdater);
                    }
                    Function2 setModifier = JC.SetModifier;
                    Nodes.set(setModifier, rowFinal, composer);
                    String promoIcon = promoApp.iconUrl;
                    // The content description is a formatted string resource with the app name as
                    // its single argument.
                    String shortDescription = JC.stringResource(R.string.more_apps_icon_description, new Object[]{promoApp.name}, composer);
                    Modifier imageModifier =
                            Mods.size(Modifier.Companion, 60f);
                    // 12 sets the icon's corner radius and is also the first value passed to the
                    // button's PaddingValues.
                    float cornerRadius = 12f;
                    M3.AsyncImage(promoIcon,
                            shortDescription, ClipKt.clip(imageModifier, Mods.RoundedCornerShape(cornerRadius)), composer, 1572864);
                    JC.Spacer(Mods.width(outerPadding), composer);
                    // The weight is the constant 1.0, so this check never throws.
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    // Weight 1 with fill true makes the text column take the row width left after
                    // the 60 icon and the 16 spacer, so long names wrap instead of pushing the
                    // button off.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    MeasurePolicy colPolicy =
                            JC.columnPolicy(Arrangement.INSTANCE.getTop(),
                                    Alignment.Companion.getStart(), composer, 0);
                    int colKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap colLocalMap =
                            composer.getCurrentCompositionLocalMap();
                    Modifier colFinal =
                            ComposedModifierKt.materializeModifier(composer, weight);
                    // Second node, nested inside the row. It reuses the same factory and setters
                    // as the row.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Nodes.set(setPolicy, colPolicy, composer);
                    Nodes.set(setLocalMap, colLocalMap, composer);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), colKeyHash)) {
                        Nodes.setCompositeKeyHash(colKeyHash, composer, colKeyHash, keyHashUpdater);
                    }
                    Nodes.set(setModifier, colFinal, composer);
                    String titleText = promoApp.name;
                    CompositionLocal typographyLocal = JC.LocalTypography;
                    // App name in title-medium style with default color.
                    M3s.Text(titleText, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0,
                            ((Typography) composer.consume(typographyLocal)).getTitleMedium(), composer, 0, 3120, 55294);
                    // 4 is reused as the badge row's padding value and as the flow row's second
                    // spacing.
                    float smallGap = 4f;
                    Modifier badgeRowModifier =
                            Mods.padding(Modifier.Companion, 0f, smallGap, 1);
                    // 6 spaces the badges apart and is also the flow row's first spacing.
                    float itemGap = 6f;
                    MeasurePolicy shortDescPolicy =
                            JC.rowPolicy(Mods.spacedBy(itemGap), Alignment.Companion.getTop(), composer, 6);
                    int badgeKeyHash =
                            composer.getCompoundKeyHash();
                    CompositionLocalMap badgeLocalMap =
                            composer.getCurrentCompositionLocalMap();
                    Modifier fillerFinal =
                            ComposedModifierKt.materializeModifier(composer, badgeRowModifier);
                    // Third node, nested inside the text column, holding the badges.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Nodes.set(setPolicy, shortDescPolicy, composer);
                    Nodes.set(setLocalMap, badgeLocalMap, composer);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), badgeKeyHash)) {
                        Nodes.setCompositeKeyHash(badgeKeyHash, composer, badgeKeyHash, keyHashUpdater);
                    }
                    Nodes.set(setModifier, fillerFinal, composer);
                    // The category badge appears only when the category has a non-whitespace
                    // character; an empty or all-space category takes the empty group. The shared
                    // endReplaceGroup below closes whichever group was started.
                    if (!StringsKt.isBlank(promoApp.category)) {
                        composer.startReplaceGroup(-526483629);
                        String promoBadge = promoApp.category;
                        CompositionLocal colorsLocal = JC.LocalColorScheme;
                        long badgeBg = Colors.primaryContainer((ColorScheme) composer.consume(colorsLocal));
                        long badgeText = Colors.onPrimaryContainer((ColorScheme) composer.consume(colorsLocal));
                        RecordingScreens.Badge(promoBadge, badgeBg, badgeText, null, composer, 0, 8);
                    } else {
                        composer.startReplaceGroup(-534766054);
                    }
                    composer.endReplaceGroup();
                    // The installed badge appears only when the flag is set. The empty branch
                    // reuses the same group key as the empty category branch.
                    if (this.flag) {
                        composer.startReplaceGroup(-526154223);
                        String installedText = JC.stringResource(R.string.more_apps_installed, composer);
                        CompositionLocal colorsLocal = JC.LocalColorScheme;
                        long installedBg = Colors.tertiaryContainer((ColorScheme) composer.consume(colorsLocal));
                        long installedText2 = Colors.onTertiaryContainer((ColorScheme) composer.consume(colorsLocal));
                        RecordingScreens.Badge(installedText, installedBg, installedText2, null, composer, 0, 8);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-534766054);
                        composer.endReplaceGroup();
                    }
                    // Closes the badge row, so the description and features that follow are
                    // children of the text column.
                    composer.endNode();
                    String promoDescription = promoApp.description;
                    TextStyle descStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                    long descColor =
                            Colors.onSurfaceVariant((ColorScheme) composer.consume(JC.LocalColorScheme));
                    M3s.Text(promoDescription,
                            null, descColor, 0L,
                            null, 0L, null,
                            null, 0L, 2, false,
                            2, 0, descStyle,

                            composer, 0, 3120, 55290);
                    // take keeps at most the first three features. Example: a list of five yields
                    // three, one yields one, and an empty list yields an empty list, so no flow
                    // row is emitted.
                    List selected =
                            CollectionsKt.take((Iterable) promoApp.features, 3);

                    if (!selected.isEmpty()) {
                        composer.startReplaceGroup(-721687789);
                        Modifier filledModifier =
                                Mods.padding(Modifier.Companion,
                                        0f, 8f, 0f, 0f, 13);
                        // The chips come from a remembered lambda built on CapturedValueContent in
                        // mode 4, holding the selected sublist.
                        FlowLayoutKt.FlowRow(filledModifier,
                                Mods.spacedBy(itemGap), Mods.spacedBy(smallGap), 0, 0, null,
                                (Function3) JC.rememberLambda(1610070316, new CapturedValueContent(4, selected), composer),
                                composer, 1573302, 56);
                    } else {
                        composer.startReplaceGroup(-731097994);
                    }
                    composer.endReplaceGroup();
                    // Closes the text column; the button that follows becomes the row's last
                    // child, after the weighted column.
                    composer.endNode();
                    // A click calls onDismiss directly. The button's label content is
                    // DownloadButtonContent built with the same flag.
                    M3s.Button(onDismiss,
                            Mods.padding(Modifier.Companion, 8f, 0f, 0f, 0f, 14),

                            false, null, null, null,
                            null,
                            Mods.PaddingValues(cornerRadius, 0f, 2),
                            JC.rememberLambda(444088818, new DownloadButtonContent(this.flag), composer), composer,
                            817889328, 380);
                    // Closes the outer row opened at the start of this branch.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
