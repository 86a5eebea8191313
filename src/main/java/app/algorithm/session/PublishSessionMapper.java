/*
 * Turns each trigger string into a session-save request. It passes the name, description, version
 * and version description fixed at construction, plus the current state of the screen's checkbox,
 * to the repository's save call, and wraps that call with the loading extension. The emitted
 * string itself is ignored.
 */
package app.algorithm.session;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.extension.ExtensionsKt;
import app.session.remove.AlgorithmGroupRepository;
import com.milerix.app.ui.algorithm.create.PublishSessionActivity;
import com.lastcube.app.R;

public final class PublishSessionMapper implements io.reactivex.functions.Function<String, io.reactivex.Observable<kotlin.Unit>> {
    public final String name;
    public final String description;
    public final PublishSessionActivity activity;
    public final String version;
    public final String versionDescription;

    public PublishSessionMapper(String name, String description, PublishSessionActivity publishSessionActivity, String version, String versionDescription) {
        this.name = name;
        this.description = description;
        this.activity = publishSessionActivity;
        this.version = version;
        this.versionDescription = versionDescription;
    }

    @Override
    public io.reactivex.Observable<kotlin.Unit> apply(String str) {
        String name = this.name;
        String description = this.description;
        PublishSessionActivity activity = this.activity;
        String version = this.version;
        String versionDescription = this.versionDescription;
        int i = PublishSessionActivity.requestCode;
        AlgorithmGroupRepository algorithmGroupRepository = AlgorithmGroupRepository.INSTANCE;
        // The checkbox is read when the mapper runs, not when it is built, so toggling it after
        // construction still counts, while the text values stay as captured.
        return ExtensionsKt.withLoading(AlgorithmGroupRepository.saveSession(name, description, ((AppCompatCheckBox) activity.findViewById(R.id.checkBox)).isChecked(), version, versionDescription), 0);
    }
}
