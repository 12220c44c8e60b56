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

import callbacks.ContextCallback;
import callbacks.RestartCallback;
import dialogs.LanguageDialogKt;
import animation.G3_2;
import animation.O3_2;
import animation.S0_2;
import animation.V3_2;
import animation.W3_2;
import suppliers.IndexedSupplier;

import v0.T0_2;

public abstract class OnboardingScreens {

    /**
     * List order is page order. Its size sets the number of dots, and the last entry is the page
     * where the button finishes.
     */
    public static final List onboardingPages = K5.B0_2.Q(new OnboardingPage[]{new OnboardingPage(u5.b_2.x(), R.string.onboarding_title_2, R.string.onboarding_description_2), new OnboardingPage(a4.K_2.u(), R.string.onboarding_title_4, R.string.onboarding_description_4), new OnboardingPage(a5.g_2.v(), R.string.onboarding_title_1, R.string.onboarding_description_1)});

    // region OnboardingScreen

    public static final void OnboardingScreen(Function0 onComplete, Composer composer, int changed) {
        composer.startRestartGroup(2025562071);
        // onComplete adds 4 to changed when it differs and 2 otherwise. Nothing is emitted when
        // the masked bits equal 2 and composer.getSkipping() holds.
        if ((((composer.changedInstance(onComplete) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object pageCountHolder = composer.rememberedValue();
            v0.S_2 empty = Composer.Companion.getEmpty();
            if (pageCountHolder == empty) {
                // This supplier is remembered once. It is given to the state factory and also
                // re-set into pagerState.G on every composition.
                pageCountHolder = new IndexedSupplier(1);
                composer.updateRememberedValue(pageCountHolder);
            }

            Function0 currentOnComplete = (Function0) pageCountHolder;
            float pagerDefault = f0.N_2.a;
            Object[] inputs = new Object[0];
            D4.f_2 saver = f0.e.H;
            // The only inputs checked here are the constants 0 and 0.0F.
            boolean stateDirty = composer.changed(0) | composer.changed(0.0F);
            Object stateFactory = composer.rememberedValue();
            if (stateDirty || stateFactory == empty) {
                stateFactory = new f0.M_2(currentOnComplete, 0);
                composer.updateRememberedValue(stateFactory);
            }

            f0.e pagerState = (f0.e) h7.a_2.K(inputs, saver, (Function0) stateFactory, composer, 0, 4);
            pagerState.G.setValue(currentOnComplete);
            Object rememberedScope = composer.rememberedValue();

            if (rememberedScope == empty) {
                // The scope is created once and kept in a v0.w holder. Later compositions reuse
                // the same scope for the next/finish action.
                u7.c_2 scope = v0.p_2.z(composer);
                v0.w scopeHolder = new v0.w(scope);
                composer.updateRememberedValue(scopeHolder);
                rememberedScope = scopeHolder;
            }

            u7.c_2 scope = ((v0.w) rememberedScope).W;
            // This single flag drives both the button label and whether the button finishes
            // onboarding.
            boolean isLastPage = (pagerState.j() == K5.B0_2.K(onboardingPages));
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);

            Object languageState = composer.rememberedValue();
            if (languageState == empty) {
                // The dialog starts visible only when no language has been chosen yet. Because the
                // state is remembered, later compositions do not re-read the preference.
                languageState = v0.p_2.L(!language.AppLanguage.hasSelectedLanguage(context), v0.S_2.b0);
                composer.updateRememberedValue(languageState);
            }
            v0.S0_2 showLangState = (v0.Y_2) languageState;
            Object screenViewEffect = composer.rememberedValue();
            if (screenViewEffect == empty) {
                screenViewEffect = new ScreenViewLogger(2, null);
                composer.updateRememberedValue(screenViewEffect);
            }
            // The logger instance is remembered and the key is the constant Unit.INSTANCE, so
            // recompositions pass the same effect.
            v0.p_2.f((Function2) screenViewEffect, Unit.INSTANCE, composer);
            if ((Boolean) showLangState.getValue()) {
                composer.startReplaceGroup(-770343268);
                String selectedLang = language.AppLanguage.getSavedLanguage(context);
                boolean changed2 = composer.changedInstance(context);
                Object onSelect = composer.rememberedValue();
                // Both dialog callbacks are rebuilt only when the context changes.
                if (changed2 || onSelect == empty) {
                    onSelect = new ContextCallback(2, context);
                    composer.updateRememberedValue(onSelect);
                }
                Function1 onSelectLambda = (Function1) onSelect;
                boolean changed3 = composer.changedInstance(context);
                Object onDismiss = composer.rememberedValue();
                if (changed3 || onDismiss == empty) {
                    // Id 0 selects the branch that re-applies the saved language and hides this
                    // dialog.
                    onDismiss = new ActionCallback(context, 0, showLangState);
                    composer.updateRememberedValue(onDismiss);
                }
                LanguageDialogKt.LanguageDialog(selectedLang, onSelectLambda, (Function0) onDismiss, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-773898069);
                composer.endReplaceGroup();
            }

            G3_2.a(androidx.compose.foundation.layout.d_2.c, null, ((animation.Y_2) composer.consume(s0.a0_2.a)).n, 0L, 0.0F, 0.0F, null,
                    D0.h_2.b(1773386524, new OnboardingContent(onComplete, pagerState, scope, isLastPage), composer),
                    composer, 12582918, 122);
        }

        // When composer.endRestartGroup() returns a value, it captures changed and onComplete so this function
        // can be run again with the same arguments.
        ScopeUpdateScope scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.updateScope(new RestartCallback(changed, 2, onComplete));
        }
    }

    // region PageItem

    public static final void PageItem(OnboardingPage page, Composer composer, int changed) {
        composer.startRestartGroup(-1046378877);
        if (((changed | (composer.changed(page) ? 4 : 2)) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            H0.q_2 columnModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.d_2.c, 32, 0.0F, 2);
            H0.g_2 centerAlignment = H0.b_2.j0;
            b0.w columnPolicy = b0.u_2.a(b0.j_2.e, centerAlignment, composer, 54);
            int key = composer.getCompoundKeyHash();
            v0.j0_2 localMap = composer.getCurrentCompositionLocalMap();
            H0.q_2 modifier = h7.a_2.F(columnModifier, composer);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) composer.createNode(constructor);
            else composer.useNode();

            Nodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy, composer);
            Nodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();

            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), key)) {
                Nodes.setCompositeKeyHash(key, composer, key, setCompositeKey);
            }

            Nodes.set(ComposeUiNode.Companion.getSetModifier(), modifier, composer);
            T0.e icon = page.icon;
            int title = page.titleRes;

            // The title string serves as both the icon's content description and the heading, so
            // both always read the same.
            String iconContentDescription = b4.a_2.Q(title, composer);
            H0.n_2 fillModifier = H0.n_2.b;
            H0.q_2 iconModifier = androidx.compose.foundation.layout.d_2.h(fillModifier, 64);
            T0_2 colorSchemeLocal = s0.a0_2.a;
            S0_2.b(icon, iconContentDescription, iconModifier, ((animation.Y_2) composer.consume(colorSchemeLocal)).a, composer, 384, 0);

            u5.b_2.e(androidx.compose.foundation.layout.d_2.c(fillModifier, 24), composer);
            String heading = b4.a_2.Q(title, composer);

            T0_2 typographyLocal = W3_2.a;
            n1.H_2 headlineStyle = ((V3_2) composer.consume(typographyLocal)).f;

            O3_2.b(heading, null, ((animation.Y_2) composer.consume(colorSchemeLocal)).q, 0L, null, 0L, null, new y1.i(3), 0L, 0, false, 0, 0,
                    headlineStyle, composer, 0, 0, 65018);

            u5.b_2.e(androidx.compose.foundation.layout.d_2.c(fillModifier, 16), composer);

            String body = b4.a_2.Q(page.descriptionRes, composer);
            n1.H_2 bodyStyle = ((V3_2) composer.consume(typographyLocal)).j;
            // The body color is derived from the same cs.q as the heading, adjusted with 0.7.
            O3_2.b(body, null, O0.s_2.b(0.7F, ((animation.Y_2) composer.consume(colorSchemeLocal)).q), 0L, null, 0L, null, new y1.i(3), 0L, 0,
                    false, 0, 0, bodyStyle, composer, 0, 0, 65018);

            composer.endNode();
        }

        ScopeUpdateScope updateToken = composer.endRestartGroup();
        if (updateToken != null) {
            // This captures changed and page so PageItem can be run again with the same arguments.
            updateToken.updateScope(new RestartCallback(changed, 3, page));
        }
    }
}
