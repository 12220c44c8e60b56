/*
 * Saves a picked language as the app language, through the stored context, whenever it is invoked
 * with a Language.
 */
package callbacks;

import android.content.Context;

import language.Language;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import language.AppLanguage;

/**
 * R8 lambda group of context-bound callbacks. Kind 2: the first-run language sheet's selection, which saves
 * the chosen language (AppLanguage.setLanguage).
 */
public final class LanguageSelectCallback implements Function1 {
    public final int kind;
    public final Context context;

    public LanguageSelectCallback(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object arg) {
        // Every kind behaves the same way. An argument that is not a Language throws
        // ClassCastException before anything is saved.
        Language language = (Language) arg;
        AppLanguage.setLanguage(this.context, language.code);
        return Unit.INSTANCE;
    }
}
