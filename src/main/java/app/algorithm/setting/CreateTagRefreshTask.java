package app.algorithm.setting;

import app.extension.ExtensionsKt;
import com.milerix.app.ui.person.setting.algorithm.CreateTagActivity;

/**
 * Runnable that shows the add-algorithm tips on the given CreateTagActivity (ExtensionsKt.showAddAlgorithmTips),
 * keeping the activity referenced until the task is dropped.
 */
public final class CreateTagRefreshTask implements Runnable {
    public final CreateTagActivity activity;

    public CreateTagRefreshTask(CreateTagActivity createTagActivity) {
        this.activity = createTagActivity;
    }

    @Override
    public final void run() {
        CreateTagActivity createTagActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(createTagActivity, "this$0");
        ExtensionsKt.showAddAlgorithmTips(createTagActivity);
    }
}
