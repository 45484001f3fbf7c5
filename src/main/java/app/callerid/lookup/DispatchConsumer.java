/*
 * Adapts a Kotlin Function1 to java.util.function.Consumer, so the function can be passed where a
 * Consumer is expected. The function's return value is dropped.
 */
package app.callerid.lookup;

import kotlin.jvm.functions.Function1;

import java.util.function.Consumer;

public final class DispatchConsumer implements Consumer {
    /**
     * Any int is accepted; values outside 0 to 7 take the default branch, which behaves the same.
     */
    public final int kind;

    public final Function1 target;

    public DispatchConsumer(int kind, Function1 callback) {
        this.kind = kind;
        this.target = callback;
    }

    // Every kind forwards the value unchanged to the callback.
    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Function1 callback = this.target;
        switch (i) {
            case 0:
                callback.invoke(obj);
                return;
            case 1:
                callback.invoke(obj);
                return;
            case 2:
                callback.invoke(obj);
                return;
            case 3:
                callback.invoke(obj);
                return;
            case 4:
                callback.invoke(obj);
                return;
            case 5:
                callback.invoke(obj);
                return;
            case 6:
                callback.invoke(obj);
                return;
            case 7:
                callback.invoke(obj);
                return;
            default:
                callback.invoke(obj);
                return;
        }
    }
}
