package app.algorithm.setting;

import app.algorithm.request.SessionUpgradeAction;
import app.algorithm.ui.SharedAlgorithmModel;
import app.extension.ExtensionsKt;
import app.sync.store.AlgorithmSessionDao;
import app.permission.RxExtensions;
import com.milerix.app.ui.algorithm.CaseListActivity;
import com.milerix.app.ui.person.setting.algorithm.AlgorithmSessionListActivity;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Opens a shared session's case list, first running an upgrade request when no local session with
 * that id exists.
 */
public final class SessionOpenOrUpgradeConsumer implements Consumer<SharedAlgorithmModel> {
    public final AlgorithmSessionListActivity activity;

    public SessionOpenOrUpgradeConsumer(AlgorithmSessionListActivity algorithmSessionListActivity) {
        this.activity = algorithmSessionListActivity;
    }

    @Override
    public final void accept(SharedAlgorithmModel sharedAlgorithmModel) {
        AlgorithmSessionListActivity algorithmSessionListActivity = this.activity;
        h3.o.c.i.e(algorithmSessionListActivity, "this$0");
        // A session already stored locally opens at once, without the upgrade request.
        if (AlgorithmSessionDao.instance.findById(sharedAlgorithmModel.id) != null) {
            CaseListActivity.start(algorithmSessionListActivity, sharedAlgorithmModel.id, sharedAlgorithmModel.puzzle);
            return;
        }
        h3.o.c.i.d(sharedAlgorithmModel, "it");
        // Otherwise the upgrade runs through withLoading and handleErrors; the case list opens
        // only when the request emits a value.
        Disposable subscribe = RxExtensions.handleErrors$default(ExtensionsKt.withLoading$default(new SessionUpgradeAction(algorithmSessionListActivity, sharedAlgorithmModel.id, 2).request(), 0, 1), true, 0, null, 6).subscribe(new SessionCaseOpenConsumer(algorithmSessionListActivity, sharedAlgorithmModel));
        h3.o.c.i.d(subscribe, "UpgradeSessionRequest(this, it.id).request().loading().catchError(true)\n            .subscribe { _ ->\n                CaseListActivity.start(this, it.id, it.type, it.isPublic)\n            }");
        e3.c.z.a disposables = algorithmSessionListActivity.getDisposables();
        h3.o.c.i.f(subscribe, "receiver$0");
        h3.o.c.i.f(disposables, "disposables");
        // The subscription goes into the activity's getDisposables() container instead of being
        // dropped.
        disposables.c(subscribe);
    }
}
