/*
 * Consumer that ignores its input and sets the shared AppHolder.loading flag to true.
 */
package app.cube.model.tables;

import io.reactivex.functions.Consumer;

public final class SetFlagConsumer implements Consumer {
    public static final SetFlagConsumer INSTANCE = new SetFlagConsumer();

    @Override
    public final void accept(Object o) {
        AppHolder.loading = true;
    }
}
