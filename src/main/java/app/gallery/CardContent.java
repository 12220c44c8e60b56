package app.gallery;

import com.lordavio.gamescreenrecorderpro.compose.Nodes;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import java.util.List;

import animation.BottomSheetKt;
import animation.ColorScheme;
import animation.ColorSchemeLocal;
import animation.IconKt;
import animation.TextKt;
import animation.Typography;
import animation.TypographyLocal;

import analytics.AnalyticsHolder;

import app.capture.encoder.EncoderOption;

import collections.CollectionUtils;

import common.Helpers;

import coroutines.SharedLambda;

import draw.Clipping;

import Function0;
import functions.ComposableFunction3;

import graphics.ColorUtils;

import image.AsyncImages;

import Intrinsics;

import lambdas.ComposableLambdas;

import layout.Arrangements;
import layout.CardScope;
import layout.ColumnLayout;
import layout.ColumnPolicy;
import layout.FlowLayout;
import layout.RowLayout;
import layout.RowPolicy;

import node.NodeFactory;
import node.NodeUpdater;
import node.UiNode;
import node.UiNodeOps;

import promo.PromoApp;

import Unit;

import resources.StringResources;

import shapes.RoundedShapes;

import strings.StringChecks;

import support.ComposeSupport;

import text.TextStyle;

import textstyle.TextAlign;

import ui.Alignments;
import ui.BaseModifier;
import ui.Modifier;

import vector.IconGraphic;

import runtime.ComposerKt;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;

/**
 * Card body with two layouts chosen by mode. What first and second hold depends on the constructor
 * used, so the casts in invoke are only valid for the matching mode.
 */
public final class CardContent implements ComposableFunction3 {
    public final int mode;

    // mode 0: first = icon, second = option
    // mode 1: first = promoApp, second = onDismiss
    public final Object first;
    public final Object second;
    public final boolean flag;

    /**
     * Promo layout (mode 1). The flag adds a second status label and is passed on to the button
     * content.
     */
    public CardContent(PromoApp promoApp, Action onDismiss, boolean isLatest) {
        this.mode = 1;
        this.first = promoApp;
        this.second = onDismiss;
        this.flag = isLatest;
    }

    /**
     * Option layout (mode 0). The flag switches the icon, title and subtitle from surface-variant
     * colors to primary and primary-container colors.
     */
    public CardContent(boolean flag, IconGraphic icon, EncoderOption option) {
        this.mode = 0;
        this.flag = flag;
        this.first = icon;
        this.second = option;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Composer composer;
        int changed;
        // Any mode other than 0 takes the promo branch.
        switch (this.mode) {
            case 0: {
                IconGraphic icon = (IconGraphic) this.first;
                EncoderOption option = (EncoderOption) this.second;
                CardScope $this$RecordingCard = (CardScope) p1;
                composer = (Composer) p2;
                changed = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter("$this$Card", $this$RecordingCard);
                // Content is emitted unless bits 0 and 4 of the changed flags equal exactly 16 and
                // the composer allows skipping. In that case the group is skipped whole.
                if (((((changed & 17) ^ 16)) == 0 ? false : true) || !composer.getSkipping()) {
                    FillElement fillWidth = SizeKt.FillWholeMaxWidth;
                    // Full-width column with 8 and 16 padding around the icon and texts.
                    Modifier padded =
                            PaddingKt.padding(fillWidth,
                                    8f, 16f);
                    // This is a column policy despite the name: children are stacked from the top
                    // and centered horizontally.
                    ColumnPolicy rowPolicy =
                            ColumnLayout.columnMeasurePolicy(
                                    Arrangements.top,
                                    Alignments.centerHorizontally, composer, 48);
                    int _sGroupKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowFinal = AnalyticsHolder.materializeModifier(padded, composer);
                    UiNode.Companion.getClass();
                    NodeFactory rowFactory = UiNodeOps.factory;
                    // A new layout node is created on first composition and reused after that. The
                    // matching end(true) closes it below.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rowFactory);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, locals, key hash and modifier must all be set on the node
                    // before any child is emitted.
                    ComposerKt.set(UiNodeOps.setMeasurePolicy, rowPolicy, composer);
                    ComposerKt.set(UiNodeOps.setLocalMap, localMap, composer);
                    NodeUpdater keyHashUpdater = UiNodeOps.setKeyHash;
                    // The key hash is written only when inserting or when the remembered value
                    // differs, so unchanged nodes are not updated again.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), _sGroupKeyHash)) {
                        Nodes.setCompositeKeyHash(_sGroupKeyHash, composer, _sGroupKeyHash, keyHashUpdater);
                    }
                    ComposerKt.set(UiNodeOps.setModifier, rowFinal, composer);
                    long iconColor;
                    // Each branch has its own replace-group key, so toggling the flag replaces the
                    // group instead of reusing the other branch's slots.
                    if (this.flag) {
                        composer.startReplaceGroup(-1338356146);
                        iconColor = ((ColorScheme) composer.consume(ColorSchemeLocal.local)).primary;
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1338277499);
                        iconColor = ((ColorScheme) composer.consume(ColorSchemeLocal.local)).onSurfaceVariant;
                        composer.end(false);
                    }
                    // A null content description marks the icon as decorative, since the title
                    // text follows it.
                    IconKt.icon(
                            icon,

                            (String) null,
                            SizeKt.size(BaseModifier.INSTANCE, 28f),
                            iconColor, composer, 432, 0);
                    Helpers.spacer(SizeKt.height(BaseModifier.INSTANCE, 8f), composer);
                    String titleText = StringResources.stringResource(option.titleRes, composer);
                    CompositionLocal compositionLocal = TypographyLocal.local;
                    TextStyle titleStyle =
                            TextStyle.copy(((Typography) composer.consume(compositionLocal)).labelMedium,
                                    0L, 0L,
                                    null, null,
                                    0L, 0L, null, 12582911);
                    long textColor;
                    if (this.flag) {
                        composer.startReplaceGroup(-1337777469);
                        textColor = ((ColorScheme) composer.consume(ColorSchemeLocal.local)).onPrimaryContainer;
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1337688251);
                        textColor = ((ColorScheme) composer.consume(ColorSchemeLocal.local)).onSurfaceVariant;
                        composer.end(false);
                    }
                    TextKt.text(titleText,
                            null, textColor, 0L,
                            null, 0L, null,
                            new TextAlign(3), 0L, 2, false,
                            3, 0,
                            titleStyle, composer, 0, 3120,
                            54778);
                    Helpers.spacer(SizeKt.height(BaseModifier.INSTANCE, 4f), composer);
                    String subtitleText = StringResources.stringResource(option.subtitleRes, composer);
                    TextStyle subtitleStyle =
                            TextStyle.copy(((Typography) composer.consume(compositionLocal)).bodySmall,
                                    0L, 0L,
                                    null, null,
                                    0L, 0L, null, 12582911);
                    long subtitleColor;
                    if (this.flag) {
                        composer.startReplaceGroup(-1337018992);
                        // The subtitle uses 70% alpha of the same color family, so it reads as
                        // secondary to the title.
                        subtitleColor = ColorUtils.withAlpha(0.7f, ((ColorScheme) composer.consume(ColorSchemeLocal.local)).onPrimaryContainer);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1336910926);
                        subtitleColor = ColorUtils.withAlpha(0.7f,
                                ((ColorScheme) composer.consume(ColorSchemeLocal.local)).onSurfaceVariant);
                        composer.end(false);
                    }
                    TextKt.text(subtitleText,
                            null, subtitleColor, 0L,
                            null, 0L,
                            null, new TextAlign(3), 0L, 2, false,
                            3, 0, subtitleStyle, composer,
                            0, 3120, 54778);
                    // Closes the column node opened above.
                    composer.end(true);
                } else {
                    // Nothing is emitted and the previous content is kept.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                PromoApp promoApp = (PromoApp) this.first;
                Action onDismiss = (Action) this.second;
                CardScope $this$RecordingCard = (CardScope) p1;
                composer = (Composer) p2;
                changed = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter("$this$Card", $this$RecordingCard);
                // Same skip rule as the option layout.
                if (((((changed & 17) ^ 16)) == 0 ? false : true) || !composer.getSkipping()) {
                    FillElement fillWidth = SizeKt.FillWholeMaxWidth;
                    // 16 is used both as the row padding and as the gap after the image.
                    float outerPadding = 16f;
                    Modifier paddedRow =
                            PaddingKt.padding(fillWidth,
                                    outerPadding);
                    // Row children start at the leading edge and are centered vertically.
                    RowPolicy rowPolicy =
                            RowLayout.rowMeasurePolicy(Arrangements.start,
                                    Alignments.centerVertically, composer, 48);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocalMap =
                            composer.getCurrentCompositionLocalMap();
                    Modifier rowFinal =
                            AnalyticsHolder.materializeModifier(paddedRow, composer);
                    UiNode.Companion.getClass();
                    NodeFactory nodeFactory = UiNodeOps.factory;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater setPolicy = UiNodeOps.setMeasurePolicy;
                    ComposerKt.set(setPolicy, rowPolicy, composer);
                    NodeUpdater setLocalMap = UiNodeOps.setLocalMap;
                    ComposerKt.set(setLocalMap, rowLocalMap, composer);
                    NodeUpdater keyHashUpdater = UiNodeOps.setKeyHash;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        Nodes.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, keyHashUpdater);
                    }
                    NodeUpdater setModifier = UiNodeOps.setModifier;
                    ComposerKt.set(setModifier, rowFinal, composer);
                    String promoIcon = promoApp.iconUrl;
                    // The image description is a formatted string that includes the app name.
                    String shortDescription = StringResources.formattedStringResource(2131820809, new Object[]{promoApp.name}, composer);
                    Modifier imageModifier =
                            SizeKt.size(BaseModifier.INSTANCE, 60f);
                    // 12 is also reused below as the button's horizontal content padding.
                    float cornerRadius = 12f;
                    AsyncImages.asyncImage(promoIcon,
                            shortDescription, Clipping.clip(imageModifier, RoundedShapes.roundedCorner(cornerRadius)), composer, 1572864);
                    Helpers.spacer(SizeKt.width(outerPadding), composer);
                    // This always passes for the constant 1.0. A weight must be greater than zero.
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    // Weight 1 with fill set: the text column takes all the width left after the
                    // image and spacer, and the button keeps its own width at the end.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    ColumnPolicy colPolicy =
                            ColumnLayout.columnMeasurePolicy(Arrangements.top,
                                    Alignments.start, composer, 0);
                    int colKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap colLocalMap =
                            composer.getCurrentCompositionLocalMap();
                    Modifier colFinal =
                            AnalyticsHolder.materializeModifier(weight, composer);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(setPolicy, colPolicy, composer);
                    ComposerKt.set(setLocalMap, colLocalMap, composer);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), colKeyHash)) {
                        Nodes.setCompositeKeyHash(colKeyHash, composer, colKeyHash, keyHashUpdater);
                    }
                    ComposerKt.set(setModifier, colFinal, composer);
                    String titleText = promoApp.name;
                    CompositionLocal typographyLocal = TypographyLocal.local;
                    TextKt.text(titleText, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0,
                            ((Typography) composer.consume(typographyLocal)).titleMedium, composer, 0, 3120, 55294);
                    float smallGap = 4f;
                    Modifier badgeRowModifier =
                            PaddingKt.paddingDefault(BaseModifier.INSTANCE, 0f, smallGap, 1);
                    float itemGap = 6f;
                    RowPolicy shortDescPolicy =
                            RowLayout.rowMeasurePolicy(Arrangements.spacedBy(itemGap), Alignments.top, composer, 6);
                    int badgeKeyHash =
                            composer.getCompoundKeyHash();
                    CompositionLocalMap badgeLocalMap =
                            composer.getCurrentCompositionLocalMap();
                    Modifier fillerFinal =
                            AnalyticsHolder.materializeModifier(badgeRowModifier, composer);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(setPolicy, shortDescPolicy, composer);
                    ComposerKt.set(setLocalMap, badgeLocalMap, composer);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), badgeKeyHash)) {
                        Nodes.setCompositeKeyHash(badgeKeyHash, composer, badgeKeyHash, keyHashUpdater);
                    }
                    ComposerKt.set(setModifier, fillerFinal, composer);
                    // The badge is shown only when its text is not blank.
                    if (!StringChecks.isBlank(promoApp.badge)) {
                        composer.startReplaceGroup(-526483629);
                        String promoBadge = promoApp.badge;
                        CompositionLocal colorsLocal = ColorSchemeLocal.local;
                        long badgeBg = ((ColorScheme) composer.consume(colorsLocal)).primaryContainer;
                        long badgeText = ((ColorScheme) composer.consume(colorsLocal)).onPrimaryContainer;
                        RecordingScreens.StatLabel(promoBadge, badgeBg, badgeText, null, composer, 0, 8);
                    } else {
                        composer.startReplaceGroup(-534766054);
                    }
                    composer.end(false);
                    // The flag adds a second label in tertiary-container colors after the badge.
                    if (this.flag) {
                        composer.startReplaceGroup(-526154223);
                        String installedText = StringResources.stringResource(2131820812, composer);
                        CompositionLocal colorsLocal = ColorSchemeLocal.local;
                        long installedBg = ((ColorScheme) composer.consume(colorsLocal)).tertiaryContainer;
                        long installedText2 = ((ColorScheme) composer.consume(colorsLocal)).onTertiaryContainer;
                        RecordingScreens.StatLabel(installedText, installedBg, installedText2, null, composer, 0, 8);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-534766054);
                        composer.end(false);
                    }
                    // Closes the badge row.
                    composer.end(true);
                    String promoDescription = promoApp.description;
                    TextStyle descStyle = ((Typography) composer.consume(typographyLocal)).bodySmall;
                    long descColor =
                            ((ColorScheme) composer.consume(ColorSchemeLocal.local)).onSurfaceVariant;
                    TextKt.text(promoDescription,
                            null, descColor, 0L,
                            null, 0L, null,
                            null, 0L, 2, false,
                            2, 0, descStyle,

                            composer, 0, 3120, 55290);
                    // At most the first three tags are shown. If there are none, no flow row is
                    // emitted.
                    List selected =
                            CollectionUtils.take((Iterable) promoApp.tags, 3);

                    if (!selected.isEmpty()) {
                        composer.startReplaceGroup(-721687789);
                        Modifier filledModifier =
                                PaddingKt.paddingDefault(BaseModifier.INSTANCE,
                                        0f, 8f, 0f, 0f, 13);
                        // Tags wrap onto new lines, 6 apart within a line and 4 apart between
                        // lines.
                        FlowLayout.flowRow(filledModifier,
                                Arrangements.spacedBy(itemGap), Arrangements.spacedBy(smallGap), 0, 0, null,
                                ComposableLambdas.remember(1610070316, new SharedLambda(4, selected), composer),
                                composer, 1573302, 56);
                    } else {
                        composer.startReplaceGroup(-731097994);
                    }
                    composer.end(false);
                    // Closes the text column.
                    composer.end(true);
                    // The button runs onDismiss. Its label depends on the flag, and it is offset 8
                    // from the text column.
                    BottomSheetKt.button(onDismiss,
                            PaddingKt.paddingDefault(BaseModifier.INSTANCE, 8f, 0f, 0f, 0f, 14),

                            false, null, null, null,
                            null,
                            PaddingKt.paddingValuesDefault(cornerRadius, 0f, 2),
                            ComposableLambdas.remember(444088818, new PromoButtonContent(this.flag), composer), composer,
                            817889328, 380);
                    // Closes the outer row opened for this card.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
