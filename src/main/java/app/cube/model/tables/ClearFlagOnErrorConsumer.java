/*
 * Sets AppHolder.loading to false whatever value it receives, the same behavior as
 * ClearFlagConsumer.
 */
package app.cube.model.tables;

import io.reactivex.functions.Consumer;

public final class ClearFlagOnErrorConsumer implements Consumer {
    public static final ClearFlagOnErrorConsumer INSTANCE = new ClearFlagOnErrorConsumer();

    @Override
    public final void accept(Object o) {
        AppHolder.loading = false;
    }
}
