/*
 * Fills a lazy grid with one cell per entry of LanguageSettings.LANGUAGES. invoke hands
 * LazyGridScope.items the list's size, and every cell renders through a single
 * LanguageListItemContent. That content holds both the list and the selection state passed in as
 * arg.
 */
package language;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * R8 lambda group of LazyGridScope content blocks. Kind 1: the language sheet's grid, one cell per entry of
 * LanguageSettings.LANGUAGES, the selection read from the given state.
 */
public final class LanguageGridContent implements Function1 {
    public final int kind;
    public final Object arg;

    public LanguageGridContent(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LazyGridScope scope = (LazyGridScope) scopeArg;
        List languages = LanguageSettings.LANGUAGES;
        // arg must be a MutableState or the cast throws. One content object serves every index, so
        // each cell finds its language by position in the shared list.
        LanguageListItemContent cell = new LanguageListItemContent(languages, (MutableState) this.arg);
        // No key or span is passed, so cells are keyed by position and each takes one grid span.
        // The content type is null for every index.
        scope.items(languages.size(), null, null, (Function1) index -> null, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(-1117249186, true, cell));
        return Unit.INSTANCE;
    }
}
