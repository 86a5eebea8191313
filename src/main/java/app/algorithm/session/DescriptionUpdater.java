/*
 * Fills the publish-session screen's description field from each session model the stream emits,
 * replacing whatever text the field already holds.
 */
package app.algorithm.session;

import android.widget.EditText;

import app.data.model.AlgorithmSessionModel;
import com.milerix.app.ui.algorithm.create.PublishSessionActivity;
import com.lastcube.app.R;

public final class DescriptionUpdater implements io.reactivex.functions.Consumer<AlgorithmSessionModel> {
    public final PublishSessionActivity activity;

    public DescriptionUpdater(PublishSessionActivity publishSessionActivity) {
        this.activity = publishSessionActivity;
    }

    @Override
    public void accept(AlgorithmSessionModel algorithmSessionModel) {
        PublishSessionActivity publishSessionActivity = this.activity;
        int i = PublishSessionActivity.requestCode;
        ((EditText) publishSessionActivity.findViewById(R.id.description)).setText(algorithmSessionModel.getSessionDescription());
    }
}
