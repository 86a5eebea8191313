package app.algorithm.session;

import com.milerix.app.ui.algorithm.create.PublishSessionActivity;

/**
 * Closes the publish screen on any emission. The unit value is ignored.
 */
public final class ActivityFinisher implements e3.c.a0.e<h3.i> {
    public final PublishSessionActivity activity;

    public ActivityFinisher(PublishSessionActivity publishSessionActivity) {
        this.activity = publishSessionActivity;
    }

    @Override
    public final void b(h3.i unit) {
        PublishSessionActivity publishSessionActivity = this.activity;
        int i = PublishSessionActivity.requestCode;
        publishSessionActivity.finish();
    }
}
