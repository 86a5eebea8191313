/*
 * When run, dispatches a success message that carries the publish-success text; one shared
 * instance serves every call.
 */
package app.algorithm.session;

import app.core.ViewUtilsKt;
import app.cube.model.SuccessMessage;
import com.milerix.app.ui.algorithm.create.EditSessionActivity;
import com.lastcube.app.R;

public final class PublishSuccessRunnable implements Runnable {
    public static final PublishSuccessRunnable INSTANCE = new PublishSuccessRunnable();

    @Override
    public final void run() {
        int i = EditSessionActivity.requestCode;
        ViewUtilsKt.dispatchUpdate(new SuccessMessage(ViewUtilsKt.getResString(R.string.publish_success)));
    }
}
