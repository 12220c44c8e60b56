/*
 * Declares the three onboarding pages and the composables that show them. OnboardingScreen
 * remembers a page-count supplier, a pager state, a composition-scoped coroutine scope and a flag
 * for the language dialog. It logs a screen view through LaunchedEffect and shows the language
 * dialog while the flag is true. It then passes the pager, scope and last-page flag to
 * OnboardingContent inside a full-size Surface. PageItem lays out one page as a centered column of
 * icon, heading and dimmed body text. Both functions register a RestartCallback so Compose can
 * rerun them with the same arguments.
 */
package app.gallery;

import com.lordavio.gamescreenrecorderpro.compose.Nodes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.lordavio.gamescreenrecorderpro.R;

import java.util.List;

import callbacks.LanguageSelectCallback;
import callbacks.RestartCallback;
import language.LanguageSettings;
import app.components.ServiceProvider;
import androidx.compose.foundation.pager.PagerStateKt;

import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import com.lordavio.gamescreenrecorderpro.compose.Colors;
import com.lordavio.gamescreenrecorderpro.compose.JC;
import com.lordavio.gamescreenrecorderpro.compose.M3;
import com.lordavio.gamescreenrecorderpro.compose.M3s;
import com.lordavio.gamescreenrecorderpro.compose.Mods;
import com.lordavio.gamescreenrecorderpro.compose.Rt;
import kotlinx.coroutines.CoroutineScope;

public abstract class OnboardingScreens {

    /**
     * List order sets the pager order and the dot count. The last index, 2 here, is the page where
     * the next button finishes onboarding.
     */
    public static final List onboardingPages = CollectionsKt.listOf(new OnboardingPage[]{new OnboardingPage(Mods.iconPlay(), R.string.onboarding_title_2, R.string.onboarding_description_2), new OnboardingPage(Mods.iconEdit(), R.string.onboarding_title_4, R.string.onboarding_description_4), new OnboardingPage(Mods.iconFace(), R.string.onboarding_title_1, R.string.onboarding_description_1)});

    // region OnboardingScreen

    public static final void OnboardingScreen(Function0 onComplete, Composer composer, int changed) {
        composer.startRestartGroup(2025562071);
        // onComplete adds 4 to changed when it differs and 2 otherwise. Nothing is emitted when
        // the masked bits equal 2 and composer.getSkipping() holds.
        if ((((composer.changedInstance(onComplete) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Remembered slots are read in a fixed order and each is filled only while it still
            // holds JC.Empty. Adding, removing or reordering these blocks changes which value each
            // read returns.
            Object pageCountHolder = composer.rememberedValue();
            Object empty = JC.Empty;
            if (pageCountHolder == empty) {
                // This supplier (the page count) is remembered once and given to the pager state.
                pageCountHolder = new ServiceProvider(1);
                composer.updateRememberedValue(pageCountHolder);
            }

            // The remembered supplier is cast to Function0 and given to rememberPagerState as its
            // page count.
            Function0 currentOnComplete = (Function0) pageCountHolder;
            // rememberPagerState(pageCount = currentOnComplete): a saveable pager state whose page count is re-set on
            // every composition.
            PagerState pagerState = PagerStateKt.rememberPagerState(0, 0.0F, currentOnComplete, composer, 0, 0);
            Object rememberedScope = composer.rememberedValue();

            if (rememberedScope == empty) {
                // The scope is created once and kept in a CompositionScopedCoroutineScopeCanceller holder. Later compositions reuse
                // the same scope for the next/finish action.
                CoroutineScope scope = Rt.coroutineScope(composer);
                CompositionScopedCoroutineScopeCanceller scopeHolder = new CompositionScopedCoroutineScopeCanceller(scope);
                composer.updateRememberedValue(scopeHolder);
                rememberedScope = scopeHolder;
            }

            CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) rememberedScope).getCoroutineScope();
            // isLastPage compares the current page with the last index of onboardingPages; with
            // three pages it is true only on page 2.
            boolean isLastPage = (pagerState.getCurrentPage() == CollectionsKt.getLastIndex(onboardingPages));
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());

            Object languageState = composer.rememberedValue();
            if (languageState == empty) {
                // The dialog starts shown only when no language has been chosen. Dismissing it
                // runs ActionCallback id 0, which sets this state to false.
                languageState = SnapshotStateKt.mutableStateOf(!language.AppLanguage.hasSelectedLanguage(context), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(languageState);
            }
            State showLangState = (MutableState) languageState;
            Object screenViewEffect = composer.rememberedValue();
            if (screenViewEffect == empty) {
                screenViewEffect = new OnboardingScreenViewLogger(2, null);
                composer.updateRememberedValue(screenViewEffect);
            }
            // The logger instance is remembered and the key is the constant Unit.INSTANCE, so
            // recompositions pass the same effect.
            Rt.LaunchedEffect((Function2) screenViewEffect, Unit.INSTANCE, composer);
            // The value is read during composition, so setting the state recomposes this function.
            // The hidden branch opens an empty group so the group structure matches.
            if ((Boolean) showLangState.getValue()) {
                composer.startReplaceGroup(-770343268);
                // The saved language is read on every composition while the dialog shows, so the
                // dialog reflects the current selection.
                String selectedLang = language.AppLanguage.getSavedLanguage(context);
                boolean changed2 = composer.changedInstance(context);
                Object onSelect = composer.rememberedValue();
                // The select and dismiss callbacks depend only on context and are rebuilt when
                // context changes.
                if (changed2 || onSelect == empty) {
                    onSelect = new LanguageSelectCallback(2, context);
                    composer.updateRememberedValue(onSelect);
                }
                Function1 onSelectLambda = (Function1) onSelect;
                boolean changed3 = composer.changedInstance(context);
                Object onDismiss = composer.rememberedValue();
                if (changed3 || onDismiss == empty) {
                    // Dismissing applies the saved language again and clears the shared state, so
                    // the dialog is gone on the next composition.
                    onDismiss = new ActionCallback(context, 0, showLangState);
                    composer.updateRememberedValue(onDismiss);
                }
                LanguageSettings.languageDialog(selectedLang, onSelectLambda, (Function0) onDismiss, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-773898069);
                composer.endReplaceGroup();
            }

            // The surface content is a remembered lambda wrapping OnboardingContent with the
            // current pager, scope and isLastPage. isLastPage becomes the finish flag for the next
            // button and its label.
            M3.Surface(Mods.fillMaxSize, null, Colors.background((ColorScheme) composer.consume(JC.LocalColorScheme)), 0L, 0.0F, 0.0F, null,
                    (Function2) JC.rememberLambda(1773386524, new OnboardingContent(onComplete, pagerState, scope, isLastPage), composer),
                    composer, 12582918, 122);
        }

        // When composer.endRestartGroup() returns a value, it captures changed and onComplete so this function
        // can be run again with the same arguments.
        ScopeUpdateScope scopeUpdater = composer.endRestartGroup();
        // Nothing is registered when endRestartGroup returns null.
        if (scopeUpdater != null) {
            scopeUpdater.updateScope(new RestartCallback(changed, 2, onComplete));
        }
    }

    // region PageItem

    public static final void PageItem(OnboardingPage page, Composer composer, int changed) {
        composer.startRestartGroup(-1046378877);
        // page adds 4 to the mask when it changed and 2 otherwise; only low bits equal to 2, with
        // skipping allowed, leave the page unchanged.
        if (((changed | (composer.changed(page) ? 4 : 2)) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier columnModifier = Mods.padding(
                    Mods.fillMaxSize, 32, 0.0F, 2);
            Alignment.Horizontal centerAlignment = Alignment.Companion.getCenterHorizontally();
            // The column centers children on both axes inside the padded, full-size area built
            // above.
            MeasurePolicy columnPolicy = JC.columnPolicy(Arrangement.INSTANCE.getCenter(), centerAlignment, composer, 54);
            int key = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = Mods.materialize(columnModifier, composer);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = JC.NodeConstructor;
            composer.startReusableNode();
            if (composer.getInserting()) composer.createNode(constructor);
            else composer.useNode();

            Nodes.set(JC.SetMeasurePolicy, columnPolicy, composer);
            Nodes.set(JC.SetResolvedCompositionLocals, localMap, composer);
            Function2 setCompositeKey = JC.SetCompositeKeyHash;

            // The compound key hash is written only on insert or when the remembered value differs
            // from the current key.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), key)) {
                Nodes.setCompositeKeyHash(key, composer, key, setCompositeKey);
            }

            Nodes.set(JC.SetModifier, modifier, composer);
            ImageVector icon = page.icon;
            int title = page.titleRes;

            // The icon's content description is taken from the title resource, the same string the
            // heading shows.
            String iconContentDescription = JC.stringResource(title, composer);
            Modifier.Companion fillModifier = Modifier.Companion;
            Modifier iconModifier = Mods.size(fillModifier, 64);
            CompositionLocal colorSchemeLocal = JC.LocalColorScheme;
            // The icon is 64 in size and tinted with the primary color of the current scheme.
            M3.Icon(icon, iconContentDescription, iconModifier, Colors.primary((ColorScheme) composer.consume(colorSchemeLocal)), composer, 384, 0);

            JC.Spacer(Mods.height(fillModifier, 24), composer);
            String heading = JC.stringResource(title, composer);

            CompositionLocal typographyLocal = JC.LocalTypography;
            TextStyle headlineStyle = ((Typography) composer.consume(typographyLocal)).getHeadlineSmall();

            // The heading uses headlineSmall in onSurface; Mods.textAlign(3) is passed to both
            // texts.
            M3s.Text(heading, null, Colors.onSurface((ColorScheme) composer.consume(colorSchemeLocal)), 0L, null, 0L, null, Mods.textAlign(3), 0L, 0, false, 0, 0,
                    headlineStyle, composer, 0, 0, 65018);

            JC.Spacer(Mods.height(fillModifier, 16), composer);

            String body = JC.stringResource(page.descriptionRes, composer);
            TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).getBodyLarge();
            // The body color is derived from the same Colors.onSurface as the heading, adjusted with 0.7.
            M3s.Text(body, null, Mods.withAlpha(0.7F, Colors.onSurface((ColorScheme) composer.consume(colorSchemeLocal))), 0L, null, 0L, null, Mods.textAlign(3), 0L, 0,
                    false, 0, 0, bodyStyle, composer, 0, 0, 65018);

            // Closes the column opened by startReusableNode above, after all five children.
            composer.endNode();
        }

        ScopeUpdateScope updateToken = composer.endRestartGroup();
        if (updateToken != null) {
            // The callback captures changed and page, so a rerun draws the same page.
            updateToken.updateScope(new RestartCallback(changed, 3, page));
        }
    }
}
