/*
 * Renders one option's text inside a dropdown row. invoke either skips, leaving the row's previous
 * output, or draws label(option) as plain text. label, kind and option are fixed at construction,
 * and invoke reads only label and option.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import app.home.HomeUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Content of one option row (kind 10: a settings dropdown's menu item): the option's text, label(option). */
public final class ItemLambda implements Function2<Object, Object, Object> {
    public final Function1 label;
    public final int kind;
    public final Object option;

    public ItemLambda(Function1 label, int kind, Object option) {
        this.label = label;
        this.kind = kind;
        this.option = option;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Integer) changedArg) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // String.valueOf turns a null label result into the text null.
            HomeUi.PlainText(String.valueOf(label.invoke(option)), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
