/*
 * Renders one of seven Compose screen fragments, chosen by kind: a navigation host under a
 * snackbar local, a state-driven app list, a card row, a language settings row, a video player
 * with a trim editor and busy overlay, top bar actions, and a bottom sheet with two buttons.
 * invoke reads the receiver, the composer and the change flags, tests whether it may skip, and
 * otherwise emits layout nodes directly on the composer. Each node is opened with
 * startReusableNode, created or reused, given its measure policy, locals, key hash and modifier,
 * and later closed with endNode, inner nodes first. Callbacks live in the composer's remembered
 * slots and are rebuilt only when their inputs report a change. The default kind also stores a
 * built icon in the static IconCache field so later compositions reuse it.
 */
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



import android.content.Context;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.navigation.NavHostController;
import com.lordavio.gamescreenrecorderpro.compose.IconCache;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.media3.exoplayer.ExoPlayer;

import app.navigation.MainNavHost;
import app.callbacks.TrimRangeCallback;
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
import app.recording.ActionFunction;
import app.recordings.VideoPlayerUiState;
import app.recordings.VideoPlayerViewModel;
import app.settings.SettingsViewModel;


import java.util.List;

import language.AppLanguage;



import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;
import com.lordavio.gamescreenrecorderpro.compose.M3;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import com.lordavio.gamescreenrecorderpro.compose.Colors;
import com.lordavio.gamescreenrecorderpro.compose.JC;
import com.lordavio.gamescreenrecorderpro.compose.M3s;
import com.lordavio.gamescreenrecorderpro.compose.Mods;
import com.lordavio.gamescreenrecorderpro.compose.Rt;
import kotlin.NoWhenBranchMatchedException;

/**
 * Each instance renders one of several composable bodies, chosen by kind. The fields first, second
 * and third hold the values that body captured, and their runtime types depend on kind. If kind
 * does not match what the fields hold, invoke throws ClassCastException at the first cast. Kind 0 reads
 * colors, repository and context; 1 reads view model, apps state and context; 2 reads icon, title
 * and subtitle; 3 reads settings view model and two states; 4 reads player, view model and UI
 * state; 5 reads view model, share state and context; any other kind reads text, onDelete and
 * onDismiss.
 */
public final class ScreenContentLambda implements Function3 {
    /** Selects which composable body {@link #invoke} renders. */
    public final int kind;
    /**
     * Holds the first captured value, such as the snackbar host state, a view model, the icon, the
     * player or the sheet text. The kind decides its runtime type, and invoke casts it without
     * checking.
     */
    public final Object first;
    /**
     * Holds the third captured value, usually a Context. It is a MutableState for kind 3, the
     * subtitle for kind 2, the UI state for kind 4 and the dismiss callback for the default kind.
     */
    public final Object third;
    /**
     * Holds the second captured value: a navigation controller, a State, the card title, the view
     * model for kind 4 or the delete callback.
     */
    public final Object second;

    /**
     * Stores the view model as first, the state as second and the context as third. This matches
     * the layout that kinds 1 and 5 read, where the state is second and the context is third. The
     * argument order differs from the field declaration order, so keep the assignments as they
     * are.
     */
    public ScreenContentLambda(androidx.lifecycle.AndroidViewModel viewModel, Context context, State state, int kind) {
        this.kind = kind;
        this.first = viewModel;
        this.third = context;
        this.second = state;
    }

    /**
     * Stores the three values in order with no type checks. A mismatch with kind shows up only
     * later, as a ClassCastException inside invoke.
     */
    public ScreenContentLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The scope is the receiver of the lambda this body runs in: PaddingValues for kinds 0, 1 and
     * 4, a ColumnScope for kind 2 and the default, a LazyItemScope for kind 3 and a RowScope for
     * kind 5. Each path returns Unit.INSTANCE, except the unmatched AppsState path in kind 1,
     * which throws.
     */
    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        // These locals are shared by all branches. empty is the sentinel that rememberedValue
        // returns for a slot never written, and every remember check below compares against it.
        Modifier.Companion emptyModifier = Modifier.Companion;
        Object empty = JC.Empty;
        Unit unit = Unit.INSTANCE;
        // The change flags arrive boxed. A null here would throw NullPointerException on unboxing
        // before any branch runs.
        int changed = ((Integer) changedObject).intValue();
        switch (this.kind) {
            case 0: {
                // Kind 0 reads its fields as snackbar host state, navigation controller and
                // context, in that order.
                SnackbarHostState snackbarHostState = (SnackbarHostState) this.first;
                NavHostController navController = (NavHostController) this.second;
                Context context = (Context) this.third;
                PaddingValues innerPadding = (PaddingValues) scope;
                Composer composer = (Composer) composerObject;
                // checkNotNullParameter throws NullPointerException if the padding is null, before
                // the composer is touched.
                Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
                // When both bits of mask 6 are clear, the scope's change state is unknown, so
                // composer.changed decides it: 4 if it changed, 2 if not. The body is skipped only when
                // the masked value equals 18 and composer.getSkipping() is true. For example, changed=16
                // with an unchanged scope gives 16|2=18 and may skip. changed=0 gives 2, and 16
                // with a changed scope gives 20&19=16, so both always run.
                if ((((changed & 6) == 0 ? changed | (composer.changed(innerPadding) ? 4 : 2) : changed) & 19) == 18 && composer.getSkipping()) {
                    // skipToGroupEnd leaves the earlier output of this group in place, so nothing
                    // below runs on a skipped pass.
                    composer.skipToGroupEnd();
                } else {
                    // A new page object is built on every pass that is not skipped. It carries the
                    // controller, the padding and the context into the navigation host.
                    MainNavHost page = new MainNavHost(navController, innerPadding, context);
                    // MainNavHost composes with AppScreens.LocalSnackbarHostState given snackbarHostState. The integer is a
                    // fixed key for the wrapped page, so it must stay the same on every pass.
                    CompositionLocalKt.CompositionLocalProvider(AppScreens.LocalSnackbarHostState.provides(snackbarHostState), (Function2) JC.rememberLambda(-2004239913, page, composer), composer, 56);
                }
                // Both the skip path and the render path fall through to here and return Unit.
                return unit;
            }
            case 1: {
                // Kind 1 uses the layout of the constructor that takes a view model: the view
                // model is first, the State of AppsState is second and the context is third.
                MoreAppsViewModel viewModel = (MoreAppsViewModel) this.first;
                Context context = (Context) this.third;
                State appsState = (State) this.second;
                PaddingValues paddingValues = (PaddingValues) scope;
                Composer composer = (Composer) composerObject;
                Intrinsics.checkNotNullParameter(paddingValues, "innerPadding");
                // This uses the same scope-probe skip test as kind 0, keyed on the padding values.
                if ((((changed & 6) == 0 ? changed | (composer.changed(paddingValues) ? 4 : 2) : changed) & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The box fills the screen and is then inset by the scaffold padding, so the
                    // list does not sit under the bars.
                    Modifier fillMaxSize = Mods.fillMaxSize;
                    Modifier boxModifier = PaddingKt.padding(fillMaxSize, paddingValues);
                    // A top-start box policy with propagation off lays out the single child that
                    // the state branch below emits.
                    MeasurePolicy boxPolicy = JC.boxPolicy(Alignment.Companion.getTopStart(), false);
                    // keyHash is read before startReusableNode() opens the node, so it describes the enclosing
                    // position rather than the new node.
                    int keyHash = composer.getCompoundKeyHash();
                    // The locals map and the materialized modifier are also taken before the node
                    // opens, and they are written onto it by the setters after creation.
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = Mods.materialize(boxModifier, composer);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = JC.NodeConstructor;
                    // startReusableNode must be balanced by the endNode at the end of this block.
                    // Each state branch, including the throwing one, stays inside it.
                    composer.startReusableNode();
                    // composer.getInserting() is true on first insertion, and a new node is built from
                    // nodeFactory. On later passes useNode() reuses the existing node, and the setters
                    // below update it in place.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The setter order is measure policy, locals, key hash, then modifier. The
                    // other node blocks in this class use the same order.
                    Nodes.set(JC.SetMeasurePolicy, boxPolicy, composer);
                    Nodes.set(JC.SetResolvedCompositionLocals, locals, composer);
                    Function2 setKeyHash = JC.SetCompositeKeyHash;
                    // The key hash is written on insertion, and later only when the remembered
                    // slot no longer equals keyHash. An unchanged position therefore costs one
                    // comparison and no write.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        Nodes.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Nodes.set(JC.SetModifier, materialized, composer);
                    // Each AppsState branch sits between startReplaceGroup(key) and endReplaceGroup() with its own key.
                    // When the state switches, that branch's slots are replaced instead of being
                    // matched against another branch's.
                    AppsState value = (AppsState) appsState.getValue();
                    // The current AppsState value is read once and tested by type, in the order
                    // empty, error, loading, then success.
                    if (value instanceof AppsEmpty) {
                        composer.startReplaceGroup(54744440);
                        RecordingScreens.EmptyMessage(0, composer);
                        composer.endReplaceGroup();
                    } else if (value instanceof AppsError) {
                        composer.startReplaceGroup(54746352);
                        // changedInstance compares the view model by identity. A different
                        // instance rebuilds the retry callback, so it never keeps calling an old
                        // view model.
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object retry = composer.rememberedValue();
                        if (viewModelChanged || retry == empty) {
                            // The callback is bound to viewModel and built with the class, the
                            // name and the descriptor of retry, plus flag arguments.
                            retry = new ActionFunction(0, viewModel, MoreAppsViewModel.class, "retry", "retry()V", 0, 0, 2);
                            composer.updateRememberedValue(retry);
                        }
                        // The error message gets the remembered retry callback as a Function0.
                        RecordingScreens.ErrorMessage((Function0) retry, composer, 0);
                        composer.endReplaceGroup();
                    } else if (value instanceof AppsLoading) {
                        composer.startReplaceGroup(54748982);
                        RecordingScreens.LoadingMessage(0, composer);
                        composer.endReplaceGroup();
                    } else {
                        // Any other AppsState subtype closes its group before throwing NoWhenBranchMatchedException, so
                        // open and close calls stay paired even on that path.
                        if (!(value instanceof AppsSuccess)) {
                            composer.startReplaceGroup(54743064);
                            composer.endReplaceGroup();
                            throw new NoWhenBranchMatchedException();
                        }
                        // The success branch has its own group key, different from the fallback
                        // key used just above for unmatched states.
                        composer.startReplaceGroup(1697299788);
                        float padding = 16;
                        // The same padding value of 16 is passed for three of the four arguments
                        // and 0 for the second.
                        PaddingValues contentPadding = Mods.PaddingValues(padding, 0.0f, padding, padding);
                        // spacedBy(12) puts a gap of 12 between adjacent list items.
                        Arrangement.HorizontalOrVertical spacing = Mods.spacedBy(12);
                        // The list content depends on the success value, the view model and the
                        // context. A change reported for any of the three rebuilds
                        // DeferredListContent; otherwise the cached builder goes to the LazyColumn.
                        boolean contentChanged = composer.changed(value) | composer.changedInstance(viewModel) | composer.changedInstance(context);
                        Object listContent = composer.rememberedValue();
                        if (contentChanged || listContent == empty) {
                            // The builder captures the success value, the view model and the
                            // context. The LazyColumn receives it as its content function.
                            listContent = new DeferredListContent((AppsSuccess) value, viewModel, context);
                            composer.updateRememberedValue(listContent);
                        }
                        // The list fills the box, and the remembered builder is passed as its
                        // Function1 content.
                        LazyDslKt.LazyColumn(fillMaxSize, null, contentPadding, false, spacing, null, null, false, (Function1) listContent, composer, 24966, 234);
                        composer.endReplaceGroup();
                    }
                    // This closes the box node opened by startReusableNode above. It runs for all
                    // three non-throwing state branches.
                    composer.endNode();
                }
                return unit;
            }
            case 2: {
                // Kind 2 treats its fields as icon, title and subtitle. Only the subtitle may be
                // null, and the title text is passed on without a null check.
                ImageVector icon = (ImageVector) this.first;
                String title = (String) this.second;
                String subtitle = (String) this.third;
                ColumnScope card = (ColumnScope) scope;
                Composer composer = (Composer) composerObject;
                // The receiver name checked here identifies the Card content scope that this body
                // fills.
                Intrinsics.checkNotNullParameter(card, "$this$Card");
                // These bodies have no scope probe and use mask 17. They skip only when bit 16 is
                // set, bit 1 is clear and composer.getSkipping() is true. For example, 16 may skip, while 0
                // or 17 always runs.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier fillMaxWidth = Mods.fillMaxWidth;
                    float padding = 16;
                    // The row spans the card width with a padding of 16, and the same value later
                    // separates the icon from the text.
                    Modifier rowModifier = Mods.padding(fillMaxWidth, padding);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    // The row packs its children from the start and centers them vertically.
                    MeasurePolicy rowPolicy = JC.rowPolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = Mods.materialize(rowModifier, composer);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = JC.NodeConstructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The setter functions are kept in locals so that the nested column below can
                    // reuse them with the same node factory.
                    Function2 setMeasurePolicy = JC.SetMeasurePolicy;
                    Nodes.set(setMeasurePolicy, rowPolicy, composer);
                    Function2 setLocals = JC.SetResolvedCompositionLocals;
                    Nodes.set(setLocals, locals, composer);
                    Function2 setKeyHash = JC.SetCompositeKeyHash;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        Nodes.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Function2 setModifier = JC.SetModifier;
                    Nodes.set(setModifier, materialized, composer);
                    CompositionLocal colorSchemeLocal = JC.LocalColorScheme;
                    // The icon is tinted with the primary color, read from the current color
                    // scheme local at composition time.
                    long iconColor = Colors.primary((ColorScheme) composer.consume(colorSchemeLocal));
                    // The padding helper gets 16 as its third value and 0 elsewhere, with 11 as
                    // its own trailing argument. The icon has no content description.
                    M3.Icon(icon, null, Mods.padding(Modifier.Companion, 0.0f, 0.0f, padding, 0.0f, 11),
                            iconColor, composer, 432, 0);
                    // The weight is the constant 1.0, so this check passes and the exception is
                    // never reached.
                    if (!(1.0f > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    // A weight of 1 with fill true gives the column all the row width left after
                    // the icon.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
                    // The column inside the row stacks title and subtitle from the top, aligned to
                    // the start.
                    MeasurePolicy columnPolicy = JC.columnPolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int columnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    // Only the weight element is materialized for the column. It has no padding of
                    // its own, since the row already pads.
                    Modifier columnModifier = Mods.materialize(weight, composer);
                    // A second node is opened while the row is still open, which makes the column
                    // a child of the row.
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
                    CompositionLocal typographyLocal = JC.LocalTypography;
                    // The title uses the bodyLarge style and default color.
                    M3s.Text(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).getBodyLarge(), composer, 0, 0, 65534);
                    // subtitle is optional. A null subtitle opens an empty group under a different
                    // key, so both branches are closed by the single endReplaceGroup() below.
                    if (subtitle != null) {
                        composer.startReplaceGroup(-20360488);
                        TextStyle textStyle = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
                        // The subtitle uses bodyMedium and the onSurfaceVariant color, so it reads
                        // as secondary to the title.
                        M3s.Text(subtitle, null, Colors.onSurfaceVariant((ColorScheme) composer.consume(colorSchemeLocal)), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
                    } else {
                        composer.startReplaceGroup(-36647051);
                    }
                    composer.endReplaceGroup();
                    // The first endNode closes the column and the second closes the row. Swapping
                    // them or dropping one would unbalance the node tree.
                    composer.endNode();
                    composer.endNode();
                }
                return unit;
            }
            case 3: {
                // Kind 3 reads the settings view model first, the recording State second and the
                // name-dialog MutableState third.
                SettingsViewModel viewModel = (SettingsViewModel) this.first;
                State isRecording = (State) this.second;
                MutableState showNameDialog = (MutableState) this.third;
                LazyItemScope item = (LazyItemScope) scope;
                Composer composer = (Composer) composerObject;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The supported-language list is read into a local here.
                    List supportedLanguages = AppLanguage.SUPPORTED_LANGUAGES;
                    // The language code is read from the view model's state on each pass. A null
                    // value throws at the check just below.
                    String langCode = (String) viewModel.languageCode.getValue();
                    Intrinsics.checkNotNullParameter(langCode, "languageCode");
                    String languageName;
                    // The switch is on the string hash, and each case confirms with equals,
                    // because different strings may share a hash. For example "de" hashes to
                    // 100*31+101 = 3201 and gives "Deutsch". A code whose hash matches but whose
                    // text differs, or any unlisted code, falls back to "English".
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
                        // The "en" case gives "English" from both arms, the same as the fallback.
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
                        // Unlisted codes, including an empty string, give "English".
                        default:
                            languageName = "English";
                            break;
                    }
                    // The button is enabled only while RecordingScreens.isTrue(isRecording) is
                    // false.
                    boolean enabled = !RecordingScreens.isTrue(isRecording);
                    // This slot is read without any changed check, so only the empty sentinel
                    // leads to a new callback.
                    Object onClick = composer.rememberedValue();
                    // The click callback is built once, when the slot holds the sentinel. It is
                    // not rebuilt on later passes, even if showNameDialog is a different object.
                    if (onClick == empty) {
                        // The setter is built with the dialog state and a fixed selector of 9, and
                        // the row calls it as a Function0 on click.
                        onClick = new PaywallStateSetter(showNameDialog, 9);
                        composer.updateRememberedValue(onClick);
                    }
                    // The row shows the resolved native-language name and is disabled while
                    // recording.
                    RecordingScreens.LanguageRow(languageName, enabled, (Function0) onClick, composer, 384);
                }
                return unit;
            }
            case 4: {
                // Kind 4 reads the player first, the video player view model second and the UI
                // state third.
                ExoPlayer exoPlayer = (ExoPlayer) this.first;
                VideoPlayerViewModel viewModel = (VideoPlayerViewModel) this.second;
                // The field is cast to State. getValue() is called again at each
                // use below, so each read sees the state's current value.
                State videoPlayerUiState = (State) this.third;
                PaddingValues paddingValues = (PaddingValues) scope;
                Composer composer = (Composer) composerObject;
                Intrinsics.checkNotNullParameter(paddingValues, "innerPadding");
                // This uses the same scope-probe skip test as kinds 0 and 1, keyed on the padding
                // values.
                if ((((changed & 6) == 0 ? changed | (composer.changed(paddingValues) ? 4 : 2) : changed) & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier fillMaxSize = Mods.fillMaxSize;
                    // The outer box fills the screen inside the scaffold padding. It holds the
                    // player column and, while trimming, an overlay drawn on top.
                    Modifier boxModifier = PaddingKt.padding(fillMaxSize, paddingValues);
                    MeasurePolicy boxPolicy = JC.boxPolicy(Alignment.Companion.getTopStart(), false);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = Mods.materialize(boxModifier, composer);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = JC.NodeConstructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = JC.SetMeasurePolicy;
                    Nodes.set(setMeasurePolicy, boxPolicy, composer);
                    Function2 setLocals = JC.SetResolvedCompositionLocals;
                    Nodes.set(setLocals, locals, composer);
                    Function2 setKeyHash = JC.SetCompositeKeyHash;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        Nodes.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Function2 setModifier = JC.SetModifier;
                    Nodes.set(setModifier, materialized, composer);
                    // The column stacks the player view and the trim controls from the top, at the
                    // start edge.
                    Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
                    MeasurePolicy columnPolicy = JC.columnPolicy(arrangement, Alignment.Companion.getStart(), composer, 0);
                    int columnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    // The column fills the whole box and has no padding of its own, since the box
                    // already applies the scaffold insets.
                    Modifier columnModifier = Mods.materialize(fillMaxSize, composer);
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
                    // The view factory is keyed on player identity. A new player instance gives a
                    // new factory, so the view is bound to the current player.
                    boolean playerChanged = composer.changedInstance(exoPlayer);
                    Object playerFactory = composer.rememberedValue();
                    if (playerChanged || playerFactory == empty) {
                        playerFactory = new PlayerEffectFactory(exoPlayer, 1);
                        composer.updateRememberedValue(playerFactory);
                    }
                    // A weight of 1 with fill true lets the player view take all the column height
                    // left after the trim controls.
                    AndroidView_androidKt.AndroidView((Function1) playerFactory,
                            ColumnScopeInstance.INSTANCE.weight(Mods.fillMaxWidth, 1.0f, true), null, composer, 0, 4);
                    // Controls show only when they are requested and the duration is known to be
                    // positive. For example, a durationMs of 0 hides them even if showTrimControls
                    // is true.
                    if (((VideoPlayerUiState) videoPlayerUiState.getValue()).showTrimControls && ((VideoPlayerUiState) videoPlayerUiState.getValue()).durationMs > 0L) {
                        composer.startReplaceGroup(478300783);
                        long durationMs = ((VideoPlayerUiState) videoPlayerUiState.getValue()).durationMs;
                        long trimStartMs = ((VideoPlayerUiState) videoPlayerUiState.getValue()).trimStartMs;
                        long trimEndMs = ((VideoPlayerUiState) videoPlayerUiState.getValue()).trimEndMs;
                        // Each remembered call reads the next slot in order. The range callback,
                        // seek callback and confirm action therefore always occupy three
                        // consecutive slots in this group.
                        boolean rangeChanged = composer.changedInstance(viewModel);
                        Object onRangeChange = composer.rememberedValue();
                        if (rangeChanged || onRangeChange == empty) {
                            // The range callback is built with a fixed selector of 11 and the view
                            // model, and TrimControls calls it as a Function2.
                            onRangeChange = new TrimRangeCallback(11, viewModel);
                            composer.updateRememberedValue(onRangeChange);
                        }
                        Function2 rangeCallback = (Function2) onRangeChange;
                        // The seek callback depends on the player, not on the view model, so it is
                        // keyed on the player's identity.
                        boolean seekChanged = composer.changedInstance(exoPlayer);
                        Object onSeek = composer.rememberedValue();
                        if (seekChanged || onSeek == empty) {
                            // This is the same factory class as the view factory above, with
                            // selector 2 instead of 1, giving a Function1 used for seeking.
                            onSeek = new PlayerEffectFactory(exoPlayer, 2);
                            composer.updateRememberedValue(onSeek);
                        }
                        Function1 seekCallback = (Function1) onSeek;
                        boolean confirmChanged = composer.changedInstance(viewModel);
                        Object onConfirm = composer.rememberedValue();
                        if (confirmChanged || onConfirm == empty) {
                            // Selector 2 on VideoStateAction gives the confirm action. Kind 5 uses
                            // selector 0 on the same class for its back button.
                            onConfirm = new VideoStateAction(viewModel, 2);
                            composer.updateRememberedValue(onConfirm);
                        }
                        // The three millisecond values are copied from the same state read, so the
                        // controls get them together.
                        RecordingScreens.TrimControls(durationMs, trimStartMs, trimEndMs, rangeCallback, seekCallback, (Function0) onConfirm, composer, 0);
                    } else {
                        // The empty group under its own key keeps the group count the same when
                        // the editor is hidden. The endReplaceGroup() that follows closes either branch.
                        composer.startReplaceGroup(469390918);
                    }
                    composer.endReplaceGroup();
                    // This closes the column only. The overlay that follows is a later child of
                    // the box, so it is drawn above the player and the controls.
                    composer.endNode();
                    // While isTrimming is true, a full-size box with a black background at
                    // 0.5 covers the content. It holds a column with a progress indicator, a 16 spacer and a
                    // text, all in contentColor.
                    if (((VideoPlayerUiState) videoPlayerUiState.getValue()).isTrimming) {
                        composer.startReplaceGroup(148593636);
                        // The overlay fills the box and centers its content.
                        Modifier overlayModifier = Mods.background(fillMaxSize, Mods.withAlpha(0.5f, Colors.black()), RectangleShapeKt.getRectangleShape());
                        MeasurePolicy overlayPolicy = JC.boxPolicy(Alignment.Companion.getCenter(), false);
                        int overlayKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap overlayLocals = composer.getCurrentCompositionLocalMap();
                        Modifier overlayMaterialized = Mods.materialize(overlayModifier, composer);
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
                        // The inner column reuses the top arrangement, centers its children
                        // horizontally and takes only the size they need.
                        MeasurePolicy progressPolicy = JC.columnPolicy(arrangement, Alignment.Companion.getCenterHorizontally(), composer, 48);
                        int progressKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap progressLocals = composer.getCurrentCompositionLocalMap();
                        Modifier progressModifier = Mods.materialize(emptyModifier, composer);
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
                        // White is used both for the indicator and for the text below it.
                        long contentColor = Colors.white();
                        JC.CircularProgressIndicator(null, contentColor, 0.0f, 0L, 0, composer, 48, 29);
                        JC.Spacer(Mods.height(emptyModifier, 16), composer);
                        // The message text comes from a string resource looked up through the
                        // composer.
                        M3s.Text(JC.stringResource(2131820865, composer), null, contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, composer, 384, 0, 131066);
                        // These close the inner column and then the overlay box, in that order.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.startReplaceGroup(138910972);
                    }
                    // This closes whichever overlay group was opened, and the endNode after it
                    // closes the outer box.
                    composer.endReplaceGroup();
                    composer.endNode();
                }
                return unit;
            }
            case 5: {
                // Kind 5 uses the view model constructor layout: the view model is first, the
                // share-sheet MutableState is second and the context is third.
                VideoPlayerViewModel viewModel = (VideoPlayerViewModel) this.first;
                Context context = (Context) this.third;
                MutableState showShareSheet = (MutableState) this.second;
                RowScope topAppBar = (RowScope) scope;
                Composer composer = (Composer) composerObject;
                Intrinsics.checkNotNullParameter(topAppBar, "$this$TopAppBar");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The back action is keyed on the view model's identity and built with
                    // selector 0.
                    boolean backChanged = composer.changedInstance(viewModel);
                    Object onBack = composer.rememberedValue();
                    if (backChanged || onBack == empty) {
                        onBack = new VideoStateAction(viewModel, 0);
                        composer.updateRememberedValue(onBack);
                    }
                    // The first button's content is a remembered composable lambda under a fixed
                    // key, wrapping a PaywallSection built from the share-sheet state and selector
                    // 7.
                    JC.IconButton((Function0) onBack, null, false, null, (Function2) JC.rememberLambda(-2070314659, new PaywallSection(showShareSheet, 7), composer), composer, 196608, 30);
                    // Both identity checks run on every pass because of the non-short-circuit OR,
                    // and a change in either the context or the view model rebuilds the share
                    // action.
                    boolean shareChanged = composer.changedInstance(context) | composer.changedInstance(viewModel);
                    Object onShare = composer.rememberedValue();
                    if (shareChanged || onShare == empty) {
                        onShare = new ShareVideoAction(context, viewModel, 0);
                        composer.updateRememberedValue(onShare);
                    }
                    // The second button uses the shared playerShareIcon content and invokes the
                    // share action on click.
                    JC.IconButton((Function0) onShare, null, false, null, (Function2) RecordingScreens.playerShareIcon, composer, 196608, 30);
                }
                return unit;
            }
            default: {
                // The default kind reads the body text first, the delete callback second and the
                // dismiss callback third. It covers every kind value other than 0 to 5.
                String text = (String) this.first;
                Function0 onDelete = (Function0) this.second;
                Function0 onDismiss = (Function0) this.third;
                ColumnScope modalBottomSheet = (ColumnScope) scope;
                Composer composer = (Composer) composerObject;
                Intrinsics.checkNotNullParameter(modalBottomSheet, "$this$ModalBottomSheet");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier fillMaxWidth = Mods.fillMaxWidth;
                    // The padding of 24 is applied on the column and reused as the spacer before
                    // the buttons.
                    float padding = 24;
                    Modifier columnModifier = Mods.padding(fillMaxWidth, padding);
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                    // The column stacks all sheet content from the top and centers it
                    // horizontally.
                    MeasurePolicy columnPolicy = JC.columnPolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = Mods.materialize(columnModifier, composer);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = JC.NodeConstructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Nodes.set(JC.SetMeasurePolicy, columnPolicy, composer);
                    Nodes.set(JC.SetResolvedCompositionLocals, locals, composer);
                    Function2 setKeyHash = JC.SetCompositeKeyHash;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        Nodes.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Nodes.set(JC.SetModifier, materialized, composer);
                    // Build the check-circle icon once and cache it
                    ImageVector icon = IconCache.filledCheckCircle;
                    // IconCache.filledCheckCircle is a static field, so the icon is built on the
                    // first composition of any instance and then shared by all of them.
                    if (icon == null) {
                        ImageVector.Builder builder = Mods.iconBuilder("Filled.CheckCircle", false);
                        int fillType = 0;
                        Brush fill = Mods.solidColor(Colors.black());
                        PathBuilder path = new PathBuilder();
                        // The first subpath is a circle of radius 10 around (12, 12). It starts at
                        // (12, 2), curves to (2, 12), then by +10, +10 to (12, 22), by +10, -10 to
                        // (22, 12), and back to (12, 2).
                        path.moveTo(12.0f, 2.0f);
                        path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                        path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                        path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                        path.close();
                        // The second subpath is a check mark: from (10, 17) to (5, 12), to (6.41,
                        // 10.59), to (10, 14.17), to (17.59, 6.58), to (19, 8), and by -9, +9 back
                        // to (10, 17).
                        path.moveTo(10.0f, 17.0f);
                        path.lineToRelative(-5.0f, -5.0f);
                        path.lineToRelative(1.41f, -1.41f);
                        path.lineTo(10.0f, 14.17f);
                        path.lineToRelative(7.59f, -7.59f);
                        path.lineTo(19.0f, 8.0f);
                        path.lineToRelative(-9.0f, 9.0f);
                        path.close();
                        // Both subpaths go into the builder as one path with a solid black fill,
                        // and the icon tint set at draw time replaces that color.
                        Mods.addPath(builder, path.getNodes(), 0, fill);
                        icon = builder.build();
                        IconCache.filledCheckCircle = icon;
                    }
                    CompositionLocal colorSchemeLocal = JC.LocalColorScheme;
                    long iconColor = Colors.primary((ColorScheme) composer.consume(colorSchemeLocal));
                    // The icon is drawn at size 48 and tinted with the primary color from the
                    // current scheme.
                    M3.Icon(icon, null, Mods.size(emptyModifier, 48), iconColor, composer, 432, 0);
                    JC.Spacer(Mods.height(emptyModifier, 16), composer);
                    // The title is loaded from a string resource and drawn in semi-bold with the
                    // headlineSmall style.
                    String title = JC.stringResource(2131820860, composer);
                    CompositionLocal typographyLocal = JC.LocalTypography;
                    TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getHeadlineSmall();
                    M3s.Text(title, null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0,
                            65502);
                    // A gap of 8 separates the title from the body and the two buttons from each
                    // other.
                    float smallGap = 8;
                    JC.Spacer(Mods.height(emptyModifier, smallGap), composer);
                    TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
                    // The body text is the captured string, drawn in bodyMedium with the
                    // onSurfaceVariant color and a text alignment from Mods.textAlign.
                    M3s.Text(text, null, Colors.onSurfaceVariant((ColorScheme) composer.consume(colorSchemeLocal)), 0L, null, 0L, null, Mods.textAlign(3), 0L, 0, false, 0, 0, bodyStyle,
                            composer, 0, 0, 65018);
                    JC.Spacer(Mods.height(emptyModifier, padding), composer);
                    // The filled button spans the width and calls the delete callback, with
                    // applyLabel as its content.
                    M3s.Button(onDelete, fillMaxWidth, false, null, null, null, null, null, (Function3) RecordingScreens.applyLabel, composer, 805306416, 508);
                    JC.Spacer(Mods.height(emptyModifier, smallGap), composer);
                    // The text button spans the width and calls the dismiss callback, with
                    // closeLabel as its content.
                    M3s.TextButton(onDismiss, fillMaxWidth, false, null, null, null, (Function3) RecordingScreens.closeLabel, composer, 805306416, 508);
                    // This closes the sheet column. It is the only node this branch opens.
                    composer.endNode();
                }
                return unit;
            }
        }
    }
}
