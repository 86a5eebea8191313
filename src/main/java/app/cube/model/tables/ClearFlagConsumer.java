/*
 * Consumer that ignores its input and sets the shared AppHolder.loading flag back to false.
 */
package app.cube.model.tables;

import io.reactivex.functions.Consumer;

public final class ClearFlagConsumer implements Consumer {
    public static final ClearFlagConsumer INSTANCE = new ClearFlagConsumer();

    @Override
    public final void accept(Object o) {
        AppHolder.loading = false;
    }
}
