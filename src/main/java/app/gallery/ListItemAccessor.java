/*
 * Reads the element of items at the given index and returns null, throwing the element away; both
 * kinds run the same steps, so the call only checks the index.
 */
package app.gallery;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ListItemAccessor extends kotlin.jvm.internal.Lambda<Object> implements Function1<Object, Object> {
    public final int kind;
    public final List items;

    public ListItemAccessor(int kind, List list) {
        super(1);
        this.kind = kind;
        this.items = list;
    }

    @Override
    public final Object invoke(Object indexArg) {
        int kind = this.kind;
        List list = this.items;
        switch (kind) {
            case 0:
                // Under the List contract an index such as -1 or items.size() throws
                // IndexOutOfBoundsException.
                int index = ((Number) indexArg).intValue();
                list.get(index);
                return null;
            default:
                int itemIndex = ((Number) indexArg).intValue();
                list.get(itemIndex);
                return null;
        }
    }
}
