/*
 * Closes the publish-session screen by calling finish on the activity it was built with, each time
 * an RxJava stream it subscribes to emits; the emitted Unit value is ignored.
 */
package app.algorithm.session;

import com.milerix.app.ui.algorithm.create.PublishSessionActivity;

public final class ActivityFinisher implements io.reactivex.functions.Consumer<kotlin.Unit> {
    public final PublishSessionActivity activity;

    public ActivityFinisher(PublishSessionActivity publishSessionActivity) {
        this.activity = publishSessionActivity;
    }

    @Override
    public final void accept(kotlin.Unit unit) {
        PublishSessionActivity publishSessionActivity = this.activity;
        int i = PublishSessionActivity.requestCode;
        publishSessionActivity.finish();
    }
}
