package app.algorithm.undo;

import com.milerix.app.ui.algorithm.add.CreateAlgorithmActivity;

/**
 * Finishes the activity for any emitted value, which is ignored.
 */
public final class FinishActivityConsumer implements e3.c.a0.e {
    public FinishActivityConsumer(CreateAlgorithmActivity activity) {
        this.activity = activity;
    }

    public final CreateAlgorithmActivity activity;

    @Override
    public final void b(Object it) {
        CreateAlgorithmActivity host = activity;
        host.finish();
    }
}
