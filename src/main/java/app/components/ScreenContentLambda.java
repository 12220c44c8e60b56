package app.components;

import com.lordavio.gamescreenrecorderpro.compose.Nodes;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import O0.J_2;
import O0.Q_2;

import T0.B_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.media3.exoplayer.ExoPlayer;

import app.billing2.DeferredListContent;
import app.billing2.Page0;
import app.callbacks.IndexedCallback;
import app.data.SettingsRepository;
import app.gallery.AppsEmpty;
import app.gallery.AppsError;
import app.gallery.AppsLoading;
import app.gallery.AppsState;
import app.gallery.AppsSuccess;
import app.gallery.MoreAppsViewModel;
import app.gallery.PlayerEffectFactory;
import app.gallery.RecordingScreens;
import app.gallery.ShareVideoAction;
import app.gallery.VideoStateAction;
import app.paywall.PaywallSection;
import app.paywall.PaywallStateSetter;
import app.recording2.ActionFunction;
import app.recordings.VideoPlayerUiState;
import app.recordings.VideoPlayerViewModel;
import app.settings.SettingsViewModel;

import b0.f0_2;
import b0.g0_2;
import b0.k0_2;
import b0.m0_2;
import b0.n0_2;

import java.util.List;

import language.AppLanguage;

import n1.H_2;

import animation.O3_2;
import animation.V3_2;
import animation.W3_2;
import animation.a0_2;
import animation.b1;
import animation.j2_2;
import animation.o2_2;
import animation.u3;

import v0.S0_2;
import v0.S_2;
import v0.T0_2;
import v0.Y_2;
import v0.j0_2;

/**
 * Each instance renders one of several composable bodies, chosen by kind. The fields first, second
 * and third hold the values that body captured, and their runtime types depend on kind. If kind
 * does not match what the fields hold, g throws ClassCastException at the first cast. Kind 0 reads
 * colors, repository and context; 1 reads view model, apps state and context; 2 reads icon, title
 * and subtitle; 3 reads settings view model and two states; 4 reads player, view model and UI
 * state; 5 reads view model, share state and context; any other kind reads text, onDelete and
 * onDismiss.
 */
public final class ScreenContentLambda implements Function3 {
    /** Selects which composable body {@link #g} renders. */
    public final int kind;
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * This constructor stores state in second and context in third, the reverse of the argument
     * order, because cases 1 and 5 read them from those fields.
     */
    public ScreenContentLambda(androidx.lifecycle.a_2 viewModel, Context context, Y_2 state, int kind) {
        this.kind = kind;
        this.first = viewModel;
        this.third = context;
        this.second = state;
    }

    /**
     * Fields keep the argument order. A kind outside 0 to 5 falls to the default bottom-sheet
     * body.
     */
    public ScreenContentLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        H0.n_2 emptyModifier = H0.n_2.b;
        S_2 empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        int changed = ((Integer) changedObject).intValue();
        switch (this.kind) {
            case 0: {
                u3 colors = (u3) this.first;
                SettingsRepository prefManager = (SettingsRepository) this.second;
                Context context = (Context) this.third;
                f0_2 innerPadding = (f0_2) scope;
                Composer composer = (Composer) composerObject;
                Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
                // When both bits of mask 6 are clear, the scope's change state is unknown, so
                // composer.f decides it: 4 if it changed, 2 if not. The body is skipped only when
                // the masked value equals 18 and composer.getSkipping() is true. For example, changed=16
                // with an unchanged scope gives 16|2=18 and may skip. changed=0 gives 2, and 16
                // with a changed scope gives 20&19=16, so both always run.
                if ((((changed & 6) == 0 ? changed | (composer.changed(innerPadding) ? 4 : 2) : changed) & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Page0 page = new Page0(prefManager, innerPadding, context);
                    // Page0 composes with BillingManager.local given colors. The integer is a
                    // fixed key for the wrapped page, so it must stay the same on every pass.
                    v0.p_2.a(BillingManager.local.a(colors), D0.h_2.b(-2004239913, page, composer), composer, 56);
                }
                return unit;
            }
            case 1: {
                MoreAppsViewModel viewModel = (MoreAppsViewModel) this.first;
                Context context = (Context) this.third;
                S0_2 appsState = (S0_2) this.second;
                f0_2 paddingValues = (f0_2) scope;
                Composer composer = (Composer) composerObject;
                Intrinsics.checkNotNullParameter(paddingValues, "innerPadding");
                // Same skip rule as case 0, with paddingValues as the probed scope.
                if ((((changed & 6) == 0 ? changed | (composer.changed(paddingValues) ? 4 : 2) : changed) & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
                    H0.q_2 boxModifier = androidx.compose.foundation.layout.a_2.g(fillMaxSize, paddingValues);
                    c1.L_2 boxPolicy = b0.o_2.e(H0.b_2.W, false);
                    // keyHash is read before W() opens the node, so it describes the enclosing
                    // position rather than the new node.
                    int keyHash = composer.getCompoundKeyHash();
                    j0_2 locals = composer.getCurrentCompositionLocalMap();
                    H0.q_2 materialized = h7.a_2.F(boxModifier, composer);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // composer.getInserting() is true on first insertion, and a new node is built from
                    // nodeFactory. On later passes f0() reuses the existing node, and the setters
                    // below update it in place.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Nodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy, composer);
                    Nodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals, composer);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when inserting or when the cached value
                    // differs, so an unchanged hash costs no node update.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        Nodes.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Nodes.set(ComposeUiNode.Companion.getSetModifier(), materialized, composer);
                    // Each AppsState branch sits between S(key) and p(false) with its own key.
                    // When the state switches, that branch's slots are replaced instead of being
                    // matched against another branch's.
                    AppsState value = (AppsState) appsState.getValue();
                    if (value instanceof AppsEmpty) {
                        composer.startReplaceGroup(54744440);
                        RecordingScreens.EmptyRecordings(0, composer);
                        composer.endReplaceGroup();
                    } else if (value instanceof AppsError) {
                        composer.startReplaceGroup(54746352);
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object retry = composer.rememberedValue();
                        // retry is rebuilt only when viewModel changed or the slot still holds the
                        // empty sentinel. Otherwise the callback cached on an earlier pass is
                        // reused.
                        if (viewModelChanged || retry == empty) {
                            retry = new ActionFunction(0, viewModel, MoreAppsViewModel.class, "retry", "retry()V", 0, 0, 2);
                            composer.updateRememberedValue(retry);
                        }
                        RecordingScreens.PermissionRationale((Function0) retry, composer, 0);
                        composer.endReplaceGroup();
                    } else if (value instanceof AppsLoading) {
                        composer.startReplaceGroup(54748982);
                        RecordingScreens.LoadingPlaceholder(0, composer);
                        composer.endReplaceGroup();
                    } else {
                        // Any other AppsState subtype closes its group before throwing P6.g_2, so
                        // open and close calls stay paired even on that path.
                        if (!(value instanceof AppsSuccess)) {
                            composer.startReplaceGroup(54743064);
                            composer.endReplaceGroup();
                            throw new P6.g_2();
                        }
                        composer.startReplaceGroup(1697299788);
                        float padding = 16;
                        g0_2 contentPadding = androidx.compose.foundation.layout.a_2.c(padding, padding, padding, 2);
                        b0.g_2 spacing = b0.j_2.g(12);
                        // The list content depends on the success value, the view model and the
                        // context. A change reported for any of the three rebuilds
                        // DeferredListContent; otherwise the cached builder goes to C.i.b.
                        boolean contentChanged = composer.changed(value) | composer.changedInstance(viewModel) | composer.changedInstance(context);
                        Object listContent = composer.rememberedValue();
                        if (contentChanged || listContent == empty) {
                            listContent = new DeferredListContent((AppsSuccess) value, viewModel, context);
                            composer.updateRememberedValue(listContent);
                        }
                        C.i.b(24966, 234, null, fillMaxSize, null, spacing, contentPadding, null, (Function1) listContent, composer, false);
                        composer.endReplaceGroup();
                    }
                    // Closes the box node opened above, after whichever state branch ran.
                    composer.endNode();
                }
                return unit;
            }
            case 2: {
                T0.e icon = (T0.e) this.first;
                String title = (String) this.second;
                String subtitle = (String) this.third;
                b0.x_2 card = (b0.x_2) scope;
                Composer composer = (Composer) composerObject;
                Intrinsics.checkNotNullParameter(card, "$this$Card");
                // These bodies have no scope probe and use mask 17. They skip only when bit 16 is
                // set, bit 1 is clear and composer.getSkipping() is true. For example, 16 may skip, while 0
                // or 17 always runs.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    FillElement fillMaxWidth = androidx.compose.foundation.layout.d_2.a;
                    float padding = 16;
                    H0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.h(fillMaxWidth, padding);
                    H0.h_2 verticalAlignment = H0.b_2.g0;
                    m0_2 rowPolicy = k0_2.b(b0.j_2.a, verticalAlignment, composer, 48);
                    int keyHash = composer.getCompoundKeyHash();
                    j0_2 locals = composer.getCurrentCompositionLocalMap();
                    H0.q_2 materialized = h7.a_2.F(rowModifier, composer);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Nodes.set(setMeasurePolicy, rowPolicy, composer);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Nodes.set(setLocals, locals, composer);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        Nodes.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Nodes.set(setModifier, materialized, composer);
                    T0_2 colorSchemeLocal = a0_2.a;
                    long iconColor = ((s0.Y_2) composer.consume(colorSchemeLocal)).a;
                    s0.S0_2.b(icon, null, androidx.compose.foundation.layout.a_2.l(H0.n_2.b, 0.0f, 0.0f, padding, 0.0f, 11),
                            iconColor, composer, 432, 0);
                    // This guard keeps the rule that a layout weight must be greater than zero.
                    // With the literal 1.0 it never throws, but a weight of 0 or less would.
                    if (!(1.0f > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    // Weight 1 with fill set to true makes the text column take the row width the
                    // icon leaves.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
                    b0.w columnPolicy = b0.u_2.a(b0.j_2.c, H0.b_2.i0, composer, 0);
                    int columnKeyHash = composer.getCompoundKeyHash();
                    j0_2 columnLocals = composer.getCurrentCompositionLocalMap();
                    H0.q_2 columnModifier = h7.a_2.F(weight, composer);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Nodes.set(setMeasurePolicy, columnPolicy, composer);
                    Nodes.set(setLocals, columnLocals, composer);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        Nodes.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    Nodes.set(setModifier, columnModifier, composer);
                    T0_2 typographyLocal = W3_2.a;
                    O3_2.b(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((V3_2) composer.consume(typographyLocal)).j, composer, 0, 0, 65534);
                    // subtitle is optional. A null subtitle opens an empty group under a different
                    // key, so both branches are closed by the single p(false) below.
                    if (subtitle != null) {
                        composer.startReplaceGroup(-20360488);
                        H_2 textStyle = ((V3_2) composer.consume(typographyLocal)).k;
                        O3_2.b(subtitle, null, ((s0.Y_2) composer.consume(colorSchemeLocal)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
                    } else {
                        composer.startReplaceGroup(-36647051);
                    }
                    composer.endReplaceGroup();
                    // These two calls close the inner column and then the row, in reverse order of
                    // opening.
                    composer.endNode();
                    composer.endNode();
                }
                return unit;
            }
            case 3: {
                SettingsViewModel prefManager = (SettingsViewModel) this.first;
                S0_2 languageCode = (S0_2) this.second;
                Y_2 onBack = (Y_2) this.third;
                c0.c_2 item = (c0.c_2) scope;
                Composer composer = (Composer) composerObject;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    List supportedLanguages = AppLanguage.SUPPORTED_LANGUAGES;
                    String langCode = (String) prefManager.languageCode.getValue();
                    Intrinsics.checkNotNullParameter(langCode, "languageCode");
                    String languageName;
                    // The switch runs on String.hashCode, and each case still checks equals
                    // because different strings can share a hash. For example, "ar" hashes to
                    // 97*31+114 = 3121. An unlisted code, or one that matches a hash but not its
                    // string, shows "English". A null code throws at hashCode before any fallback
                    // is reached.
                    switch (langCode.hashCode()) {
                        case 3121:
                            if (!langCode.equals("ar")) {
                                languageName = "English";
                                break;
                            } else {
                                languageName = "العربية";
                                break;
                            }
                        case 3148:
                            if (!langCode.equals("bn")) {
                                languageName = "English";
                                break;
                            } else {
                                languageName = "বাংলা";
                                break;
                            }
                        case 3201:
                            if (!langCode.equals("de")) {
                                languageName = "English";
                                break;
                            } else {
                                languageName = "Deutsch";
                                break;
                            }
                        case 3241:
                            if (!langCode.equals("en")) {
                                languageName = "English";
                                break;
                            } else {
                                languageName = "English";
                                break;
                            }
                        case 3246:
                            if (!langCode.equals("es")) {
                                languageName = "English";
                                break;
                            } else {
                                languageName = "Español";
                                break;
                            }
                        case 3276:
                            if (!langCode.equals("fr")) {
                                languageName = "English";
                                break;
                            } else {
                                languageName = "Français";
                                break;
                            }
                        case 3310:
                            if (!langCode.equals("gu")) {
                                languageName = "English";
                                break;
                            } else {
                                languageName = "ગુજરાતી";
                                break;
                            }
                        case 3329:
                            if (!langCode.equals("hi")) {
                                languageName = "English";
                                break;
                            } else {
                                languageName = "हिंदी";
                                break;
                            }
                        case 3355:
                            if (!langCode.equals("id")) {
                                languageName = "English";
                                break;
                            } else {
                                languageName = "Bahasa Indonesia";
                                break;
                            }
                        case 3371:
                            if (!langCode.equals("it")) {
                                languageName = "English";
                                break;
                            } else {
                                languageName = "Italiano";
                                break;
                            }
                        case 3383:
                            if (!langCode.equals("ja")) {
                                languageName = "English";
                                break;
                            } else {
                                languageName = "日本語";
                                break;
                            }
                        case 3428:
                            if (!langCode.equals("ko")) {
                                languageName = "English";
                                break;
                            } else {
                                languageName = "한국어";
                                break;
                            }
                        case 3493:
                            if (!langCode.equals("mr")) {
                                languageName = "English";
                                break;
                            } else {
                                languageName = "मराठी";
                                break;
                            }
                        case 3588:
                            if (!langCode.equals("pt")) {
                                languageName = "English";
                                break;
                            } else {
                                languageName = "Português";
                                break;
                            }
                        case 3651:
                            if (!langCode.equals("ru")) {
                                languageName = "English";
                                break;
                            } else {
                                languageName = "Русский";
                                break;
                            }
                        case 3693:
                            if (!langCode.equals("ta")) {
                                languageName = "English";
                                break;
                            } else {
                                languageName = "தமிழ்";
                                break;
                            }
                        case 3697:
                            if (!langCode.equals("te")) {
                                languageName = "English";
                                break;
                            } else {
                                languageName = "తెలుగు";
                                break;
                            }
                        case 3700:
                            if (!langCode.equals("th")) {
                                languageName = "English";
                                break;
                            } else {
                                languageName = "ไทย";
                                break;
                            }
                        case 3710:
                            if (!langCode.equals("tr")) {
                                languageName = "English";
                                break;
                            } else {
                                languageName = "Türkçe";
                                break;
                            }
                        case 3763:
                            if (!langCode.equals("vi")) {
                                languageName = "English";
                                break;
                            } else {
                                languageName = "Tiếng Việt";
                                break;
                            }
                        case 3886:
                            if (!langCode.equals("zh")) {
                                languageName = "English";
                                break;
                            } else {
                                languageName = "中文";
                                break;
                            }
                        default:
                            languageName = "English";
                            break;
                    }
                    // The button is enabled only while RecordingScreens.isTrue(languageCode) is
                    // false.
                    boolean enabled = !RecordingScreens.isTrue(languageCode);
                    Object onClick = composer.rememberedValue();
                    // The click callback is built once, when the slot holds the sentinel. It is
                    // not rebuilt on later passes, even if onBack is a different object.
                    if (onClick == empty) {
                        onClick = new PaywallStateSetter(onBack, 9);
                        composer.updateRememberedValue(onClick);
                    }
                    RecordingScreens.ActionButton(languageName, enabled, (Function0) onClick, composer, 384);
                }
                return unit;
            }
            case 4: {
                ExoPlayer exoPlayer = (ExoPlayer) this.first;
                VideoPlayerViewModel viewModel = (VideoPlayerViewModel) this.second;
                // The field is cast to Y_2 and used as S0_2. getValue() is called again at each
                // use below, so each read sees the state's current value.
                S0_2 videoPlayerUiState = (Y_2) this.third;
                f0_2 paddingValues = (f0_2) scope;
                Composer composer = (Composer) composerObject;
                Intrinsics.checkNotNullParameter(paddingValues, "innerPadding");
                if ((((changed & 6) == 0 ? changed | (composer.changed(paddingValues) ? 4 : 2) : changed) & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
                    H0.q_2 boxModifier = androidx.compose.foundation.layout.a_2.g(fillMaxSize, paddingValues);
                    c1.L_2 boxPolicy = b0.o_2.e(H0.b_2.W, false);
                    int keyHash = composer.getCompoundKeyHash();
                    j0_2 locals = composer.getCurrentCompositionLocalMap();
                    H0.q_2 materialized = h7.a_2.F(boxModifier, composer);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Nodes.set(setMeasurePolicy, boxPolicy, composer);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Nodes.set(setLocals, locals, composer);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        Nodes.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Nodes.set(setModifier, materialized, composer);
                    b0.c_2 arrangement = b0.j_2.c;
                    b0.w columnPolicy = b0.u_2.a(arrangement, H0.b_2.i0, composer, 0);
                    int columnKeyHash = composer.getCompoundKeyHash();
                    j0_2 columnLocals = composer.getCurrentCompositionLocalMap();
                    H0.q_2 columnModifier = h7.a_2.F(fillMaxSize, composer);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Nodes.set(setMeasurePolicy, columnPolicy, composer);
                    Nodes.set(setLocals, columnLocals, composer);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        Nodes.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    Nodes.set(setModifier, columnModifier, composer);
                    // The player view factory is cached per exoPlayer instance. A new player
                    // rebuilds it, and the same player keeps the existing one.
                    boolean playerChanged = composer.changedInstance(exoPlayer);
                    Object playerFactory = composer.rememberedValue();
                    if (playerChanged || playerFactory == empty) {
                        playerFactory = new PlayerEffectFactory(exoPlayer, 1);
                        composer.updateRememberedValue(playerFactory);
                    }
                    androidx.compose.ui.viewinterop.a_2.b((Function1) playerFactory,
                            b0.x_2.a(androidx.compose.foundation.layout.d_2.a), null, composer, 0);
                    // The trim editor appears only when showTrimControls is set and durationMs is
                    // positive. A duration of 0 or less keeps it hidden, so TimelineEditor never
                    // receives a zero duration.
                    if (((VideoPlayerUiState) videoPlayerUiState.getValue()).showTrimControls && ((VideoPlayerUiState) videoPlayerUiState.getValue()).durationMs > 0L) {
                        composer.startReplaceGroup(478300783);
                        long durationMs = ((VideoPlayerUiState) videoPlayerUiState.getValue()).durationMs;
                        long trimStartMs = ((VideoPlayerUiState) videoPlayerUiState.getValue()).trimStartMs;
                        long trimEndMs = ((VideoPlayerUiState) videoPlayerUiState.getValue()).trimEndMs;
                        // The range and confirm callbacks are keyed on viewModel, and the seek
                        // callback on exoPlayer. Each is rebuilt only when its own dependency
                        // changes.
                        boolean rangeChanged = composer.changedInstance(viewModel);
                        Object onRangeChange = composer.rememberedValue();
                        if (rangeChanged || onRangeChange == empty) {
                            onRangeChange = new IndexedCallback(11, viewModel);
                            composer.updateRememberedValue(onRangeChange);
                        }
                        Function2 rangeCallback = (Function2) onRangeChange;
                        boolean seekChanged = composer.changedInstance(exoPlayer);
                        Object onSeek = composer.rememberedValue();
                        if (seekChanged || onSeek == empty) {
                            onSeek = new PlayerEffectFactory(exoPlayer, 2);
                            composer.updateRememberedValue(onSeek);
                        }
                        Function1 seekCallback = (Function1) onSeek;
                        boolean confirmChanged = composer.changedInstance(viewModel);
                        Object onConfirm = composer.rememberedValue();
                        if (confirmChanged || onConfirm == empty) {
                            onConfirm = new VideoStateAction(viewModel, 2);
                            composer.updateRememberedValue(onConfirm);
                        }
                        RecordingScreens.TimelineEditor(durationMs, trimStartMs, trimEndMs, rangeCallback, seekCallback, (Function0) onConfirm, composer, 0);
                    } else {
                        // The empty group under its own key keeps the group count the same when
                        // the editor is hidden. The p(false) that follows closes either branch.
                        composer.startReplaceGroup(469390918);
                    }
                    composer.endReplaceGroup();
                    // Closes the column. The overlay is emitted after it inside the same box, so
                    // it is stacked above the player and the editor.
                    composer.endNode();
                    // While isTrimming is true, a full-size box with a background from O0.s_2.b at
                    // 0.5 covers the content. It holds a column with j2_2.a, a 16 spacer and a
                    // text, all in contentColor.
                    if (((VideoPlayerUiState) videoPlayerUiState.getValue()).isTrimming) {
                        composer.startReplaceGroup(148593636);
                        H0.q_2 overlayModifier = androidx.compose.foundation.a_2.b(fillMaxSize, O0.s_2.b(0.5f, O0.s_2.b), J_2.a);
                        c1.L_2 overlayPolicy = b0.o_2.e(H0.b_2.a0, false);
                        int overlayKeyHash = composer.getCompoundKeyHash();
                        j0_2 overlayLocals = composer.getCurrentCompositionLocalMap();
                        H0.q_2 overlayMaterialized = h7.a_2.F(overlayModifier, composer);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Nodes.set(setMeasurePolicy, overlayPolicy, composer);
                        Nodes.set(setLocals, overlayLocals, composer);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(overlayKeyHash))) {
                            Nodes.setCompositeKeyHash(overlayKeyHash, composer, overlayKeyHash, setKeyHash);
                        }
                        Nodes.set(setModifier, overlayMaterialized, composer);
                        b0.w progressPolicy = b0.u_2.a(arrangement, H0.b_2.j0, composer, 48);
                        int progressKeyHash = composer.getCompoundKeyHash();
                        j0_2 progressLocals = composer.getCurrentCompositionLocalMap();
                        H0.q_2 progressModifier = h7.a_2.F(emptyModifier, composer);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Nodes.set(setMeasurePolicy, progressPolicy, composer);
                        Nodes.set(setLocals, progressLocals, composer);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(progressKeyHash))) {
                            Nodes.setCompositeKeyHash(progressKeyHash, composer, progressKeyHash, setKeyHash);
                        }
                        Nodes.set(setModifier, progressModifier, composer);
                        long contentColor = O0.s_2.c;
                        j2_2.a(null, contentColor, 0.0f, 0L, 0, composer, 48, 29);
                        u5.b_2.e(androidx.compose.foundation.layout.d_2.c(emptyModifier, 16), composer);
                        O3_2.b(b4.a_2.Q(2131820865, composer), null, contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, composer, 384, 0, 131066);
                        // Closes the inner column, then the overlay box.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.startReplaceGroup(138910972);
                    }
                    // Closes the isTrimming group, whichever branch opened it. The next call
                    // closes the outer box.
                    composer.endReplaceGroup();
                    composer.endNode();
                }
                return unit;
            }
            case 5: {
                VideoPlayerViewModel viewModel = (VideoPlayerViewModel) this.first;
                Context context = (Context) this.third;
                Y_2 showShareSheet = (Y_2) this.second;
                n0_2 topAppBar = (n0_2) scope;
                Composer composer = (Composer) composerObject;
                Intrinsics.checkNotNullParameter(topAppBar, "$this$TopAppBar");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The back callback is cached per viewModel instance.
                    boolean backChanged = composer.changedInstance(viewModel);
                    Object onBack = composer.rememberedValue();
                    if (backChanged || onBack == empty) {
                        onBack = new VideoStateAction(viewModel, 0);
                        composer.updateRememberedValue(onBack);
                    }
                    // The icon content wrapper is created anew on every pass with showShareSheet.
                    // Only the click callbacks are cached.
                    o2_2.f((Function0) onBack, null, false, null, D0.h_2.b(-2070314659, new PaywallSection(showShareSheet, 7), composer), composer, 196608, 30);
                    // The share callback captures both context and viewModel, so a change in
                    // either one rebuilds it.
                    boolean shareChanged = composer.changedInstance(context) | composer.changedInstance(viewModel);
                    Object onShare = composer.rememberedValue();
                    if (shareChanged || onShare == empty) {
                        onShare = new ShareVideoAction(context, viewModel, 0);
                        composer.updateRememberedValue(onShare);
                    }
                    o2_2.f((Function0) onShare, null, false, null, RecordingScreens.accentStyle, composer, 196608, 30);
                }
                return unit;
            }
            // Any kind other than 0 to 5 lands here.
            default: {
                String text = (String) this.first;
                Function0 onDelete = (Function0) this.second;
                Function0 onDismiss = (Function0) this.third;
                b0.x_2 modalBottomSheet = (b0.x_2) scope;
                Composer composer = (Composer) composerObject;
                Intrinsics.checkNotNullParameter(modalBottomSheet, "$this$ModalBottomSheet");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    FillElement fillMaxWidth = androidx.compose.foundation.layout.d_2.a;
                    float padding = 24;
                    H0.q_2 columnModifier = androidx.compose.foundation.layout.a_2.h(fillMaxWidth, padding);
                    H0.g_2 horizontalAlignment = H0.b_2.j0;
                    b0.w columnPolicy = b0.u_2.a(b0.j_2.c, horizontalAlignment, composer, 48);
                    int keyHash = composer.getCompoundKeyHash();
                    j0_2 locals = composer.getCurrentCompositionLocalMap();
                    H0.q_2 materialized = h7.a_2.F(columnModifier, composer);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Nodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy, composer);
                    Nodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals, composer);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        Nodes.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Nodes.set(ComposeUiNode.Companion.getSetModifier(), materialized, composer);
                    // Build the check-circle icon once and cache it
                    T0.e icon = android.support.v4.media.session.b_2.a;
                    // The cache is a static field, so the icon is built on the first composition
                    // anywhere in the process. Every later composition, in any instance, reuses
                    // it. The path data never varies, so one shared instance serves all callers.
                    if (icon == null) {
                        T0.d_2 builder = new T0.d_2("Filled.CheckCircle", false);
                        int fillType = B_2.a;
                        Q_2 fill = new Q_2(O0.s_2.b);
                        T0.f_2 path = new T0.f_2(0);
                        path.i(12.0f, 2.0f);
                        path.c(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        path.k(4.48f, 10.0f, 10.0f, 10.0f);
                        path.k(10.0f, -4.48f, 10.0f, -10.0f);
                        path.j(17.52f, 2.0f, 12.0f, 2.0f);
                        path.b();
                        path.i(10.0f, 17.0f);
                        path.h(-5.0f, -5.0f);
                        path.h(1.41f, -1.41f);
                        path.g(10.0f, 14.17f);
                        path.h(7.59f, -7.59f);
                        path.g(19.0f, 8.0f);
                        path.h(-9.0f, 9.0f);
                        path.b();
                        T0.d_2.a(builder, path.a, 0, fill);
                        icon = builder.b();
                        android.support.v4.media.session.b_2.a = icon;
                    }
                    T0_2 colorSchemeLocal = a0_2.a;
                    long iconColor = ((s0.Y_2) composer.consume(colorSchemeLocal)).a;
                    // The icon is 48 in size and takes its tint from the color scheme's a entry.
                    s0.S0_2.b(icon, null, androidx.compose.foundation.layout.d_2.h(emptyModifier, 48), iconColor, composer, 432, 0);
                    u5.b_2.e(androidx.compose.foundation.layout.d_2.c(emptyModifier, 16), composer);
                    String title = b4.a_2.Q(2131820860, composer);
                    T0_2 typographyLocal = W3_2.a;
                    H_2 titleStyle = ((V3_2) composer.consume(typographyLocal)).f;
                    O3_2.b(title, null, 0L, 0L, s1.k_2.a0, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0,
                            65502);
                    // Vertical spacing in the sheet is 16 after the icon, 8 after the title, 24
                    // after the body (reusing padding), and 8 between the two buttons.
                    float smallGap = 8;
                    u5.b_2.e(androidx.compose.foundation.layout.d_2.c(emptyModifier, smallGap), composer);
                    H_2 bodyStyle = ((V3_2) composer.consume(typographyLocal)).k;
                    O3_2.b(text, null, ((s0.Y_2) composer.consume(colorSchemeLocal)).s, 0L, null, 0L, null, new y1.i(3), 0L, 0, false, 0, 0, bodyStyle,
                            composer, 0, 0, 65018);
                    u5.b_2.e(androidx.compose.foundation.layout.d_2.c(emptyModifier, padding), composer);
                    // onDelete and onDismiss come from final fields and are passed straight
                    // through. They are not remembered because they cannot change during this
                    // instance's life.
                    b1.a(onDelete, fillMaxWidth, false, null, null, null, null, null, RecordingScreens.secondaryStyle, composer, 805306416, 508);
                    u5.b_2.e(androidx.compose.foundation.layout.d_2.c(emptyModifier, smallGap), composer);
                    b1.e(onDismiss, fillMaxWidth, false, null, null, null, RecordingScreens.tertiaryStyle, composer, 805306416, 508);
                    // Closes the sheet's column node. It is the only node this branch opens.
                    composer.endNode();
                }
                return unit;
            }
        }
    }
}
