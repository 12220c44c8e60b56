/*
 * Turns a per-item key function into a function of the index alone, looking the item up in items;
 * with no key function every index maps to null, and kind is kept but not read here.
 */
package app.gallery;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Lazy-list item keys and content types by index. (key, kind, items) gives key(index, items[index]) (kind 8:
 * more-apps rows, 9: project rows); (kind, items) gives the rows' content type, which is null for every row
 * (kind 5: more-apps rows, 1: project rows).
 */
public final class ItemKeys implements Function1 {
    public final Function2 key;
    public final int kind;
    public final List items;

    public ItemKeys(Function2 key, int kind, List items) {
        this.key = key;
        this.kind = kind;
        this.items = items;
    }

    public ItemKeys(int kind, List items) {
        this(null, kind, items);
    }

    @Override
    public Object invoke(Object index) {
        int i = (Integer) index;
        // With items [a, b], invoke(1) returns key(1, b); with key null, items is never touched,
        // so any index gives null.
        return key == null ? null : key.invoke(i, items.get(i));
    }
}
