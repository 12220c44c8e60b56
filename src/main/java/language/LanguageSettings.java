/*
 * Renders a language picker as a modal bottom sheet, along with the single tiles it lists, as
 * hand-written Compose restartable functions. languageDialog seeds a remembered selection state
 * from LANGUAGES and the current code, then passes that state and both callbacks to
 * ModalBottomSheetContent. languageItem draws one square, clickable tile whose border and text
 * colours follow selected. Both functions build a dirty bitmask of changed arguments, skip their
 * body when nothing changed and the composer is skipping, and register a restart lambda that calls
 * them again with the same arguments.
 */
package language;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;


import java.util.Iterator;
import java.util.List;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.material3.SheetState;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import com.lordavio.gamescreenrecorderpro.compose.Colors;
import com.lordavio.gamescreenrecorderpro.compose.JC;
import com.lordavio.gamescreenrecorderpro.compose.M3;
import com.lordavio.gamescreenrecorderpro.compose.Mods;
import com.lordavio.gamescreenrecorderpro.compose.Rt;
import kotlin.collections.CollectionsKt;

public abstract class LanguageSettings {

    /**
     * Twenty-one entries, ordered by English name. Index 0 (Arabic) is the fallback selection when
     * no code matches. The first constructor argument is the code that languageDialog compares.
     */
    public static final List LANGUAGES = CollectionsKt.listOf(new Language[]{new Language("ar", "Arabic", "العربية"), new Language("bn", "Bengali", "বাংলা"), new Language("zh", "Chinese", "中文"), new Language("en", "English", "English"), new Language("fr", "French", "Français"), new Language("de", "German", "Deutsch"), new Language("gu", "Gujarati", "ગુજરાતી"), new Language("hi", "Hindi", "हिंदी"), new Language("id", "Indonesian", "Bahasa Indonesia"), new Language("it", "Italian", "Italiano"), new Language("ja", "Japanese", "日本語"), new Language("ko", "Korean", "한국어"), new Language("mr", "Marathi", "मराठी"), new Language("pt", "Portuguese", "Português"), new Language("ru", "Russian", "Русский"), new Language("es", "Spanish", "Español"), new Language("ta", "Tamil", "தமிழ்"), new Language("te", "Telugu", "తెలుగు"), new Language("th", "Thai", "ไทย"), new Language("tr", "Turkish", "Türkçe"), new Language("vi", "Vietnamese", "Tiếng Việt")});

    public static final void languageDialog(String currentLanguageCode, Function1 onLanguageSelected, Function0 onDismiss, Composer composer, int changed) {
        int dirty;
        // All three arguments must be non-null; each check throws before any group is started.
        Intrinsics.checkNotNullParameter(currentLanguageCode, "currentLanguageCode");
        Intrinsics.checkNotNullParameter(onLanguageSelected, "onLanguageSelected");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(1105726640);
        // Each argument gets a two-bit slot: 4 or 2 for currentLanguageCode, 32 or 16 for
        // onLanguageSelected, and 256 or 128 for onDismiss, where the higher value means changed.
        // The caller's bits are OR-ed in.
        dirty = (composer.changed(currentLanguageCode) ? 4 : 2) | changed | (composer.changedInstance(onLanguageSelected) ? 32 : 16);
        if ((changed & 384) == 0) {
            // onDismiss is compared only when the caller has set neither of its slot bits, 128 or
            // 256.
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        // 147 is 128|16|2|1 and 146 is 128|16|2. The body is skipped only when every slot holds
        // its low value, bit 1 is clear and composer.getSkipping() returns true.
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            Object remembered = composer.rememberedValue();
            // The initial selection is looked up and stored only when composer.rememberedValue() returns
            // JC.Empty.
            if (remembered == JC.Empty) {
                // Start with the language matching the current code, or the first one if none matches.
                List list = LANGUAGES;
                // The match uses exact, case-sensitive equals, so "EN" or "en-US" finds nothing
                // and the selection falls back to Arabic.
                Iterator it = list.iterator();
                Object obj;
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    } else {
                        obj = it.next();
                        if (((Language) obj).code.equals(currentLanguageCode)) {
                            break;
                        }
                    }
                }
                Language language = (Language) obj;
                if (language == null) {
                    language = (Language) list.get(0);
                }
                // The state is stored only once, so later recompositions with a different
                // currentLanguageCode do not reset a selection the user has changed. Under
                // structural equality, writing a Language equal to the current one does not count
                // as a change.
                remembered = SnapshotStateKt.mutableStateOf(language, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState selectedLanguage = (MutableState) remembered;
            SheetState sheetState = JC.rememberSheetState(composer, 6, 2);
            // The sheet background is the surface colour of the scheme read from
            // JC.LocalColorScheme.
            long containerColor = Colors.surface((ColorScheme) composer.consume(JC.LocalColorScheme));
            // The same radius, 24, is passed as both arguments of Mods.RoundedCornerShape.
            float f = 24;
            // (dirty >> 6) & 14 moves onDismiss's bits down to the first slot, because onDismiss
            // is the first argument here: 256 becomes 4 and 128 becomes 2.
            JC.ModalBottomSheet(onDismiss, null, sheetState, 0.0f, Mods.RoundedCornerShape(f, f), containerColor, 0L, 0.0f, 0L, null, null, null, JC.rememberLambda(207092301, new ModalBottomSheetContent(selectedLanguage, onDismiss, onLanguageSelected), composer), composer, ((dirty >> 6) & 14) | 805306368);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // A non-null scope is given a lambda that reruns languageDialog with the caller's
            // original changed value, not with dirty.
            scope.updateScope(new LanguagePickerContent(currentLanguageCode, onLanguageSelected, onDismiss, changed));
        }
    }

    public static final void languageItem(Language language, boolean selected, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1576778453);
        // Uses the same two-bit slots as languageDialog, but all three arguments are always
        // compared and none is null-checked.
        int dirty = (composer.changed(language) ? 4 : 2) | changed | (composer.changed(selected) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            long borderColor;
            if (selected) {
                composer.startReplaceGroup(250581286);
                borderColor = Colors.primary((ColorScheme) composer.consume(JC.LocalColorScheme));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(250636435);
                // Unselected borders take the outline colour at alpha 0.3f. Selected items use
                // the primary colour for both border and text.
                borderColor = Mods.withAlpha(0.3f, Colors.outline((ColorScheme) composer.consume(JC.LocalColorScheme)));
                composer.endReplaceGroup();
            }
            long textColor;
            if (selected) {
                composer.startReplaceGroup(250740998);
                textColor = Colors.primary((ColorScheme) composer.consume(JC.LocalColorScheme));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(250795620);
                textColor = Colors.onSurface((ColorScheme) composer.consume(JC.LocalColorScheme));
                composer.endReplaceGroup();
            }
            // The selected item gets a thicker border.
            M3.Surface(Mods.clickable(AspectRatioKt.aspectRatio(Mods.fillMaxWidth, 1.0f, false), false, null, onClick, 7), Mods.RoundedCornerShape(12), Colors.surface((ColorScheme) composer.consume(JC.LocalColorScheme)), 0L, 0.0f, 0.0f, Mods.BorderStroke(selected ? 2 : 1, borderColor), (Function2) JC.rememberLambda(-1405617872, new LanguageItemContent(language, selected, textColor), composer), composer, 12582912, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // A non-null scope reruns languageItem with the same language, selected state, onClick
            // and original changed value.
            scope.updateScope(new LanguageRowContent(language, selected, onClick, changed));
        }
    }
}
