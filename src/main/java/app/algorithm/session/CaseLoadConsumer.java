/*
 * Applies a custom thumbnail to the case being created. The event's serialization and header are
 * copied onto CreateCaseActivity, its reverse algorithm is packed into the caseExtra JSON in a
 * form chosen by puzzle type, and the list adapter is signalled. The header stored here is the
 * thumbnailHeader that AlgorithmAddConsumer needs before it can record a first algorithm.
 */
package app.algorithm.session;

import app.events.SetCustomThumbnail;
import app.errors.ViewModelErrors;
import cube.alg.AlgorithmCaseModel;
import cube.alg.ShapeIndex;
import app.list.base.BaseRequestAdapter;
import app.mvi.list.UnitResult;

import com.milerix.app.ui.algorithm.create.CreateCaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CaseLoadConsumer implements io.reactivex.functions.Consumer {
    public final CreateCaseActivity activity;

    public CaseLoadConsumer(CreateCaseActivity createCaseActivity) {
        this.activity = createCaseActivity;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        String json;
        CreateCaseActivity createCaseActivity = this.activity;
        SetCustomThumbnail event = (SetCustomThumbnail) obj;
        int i = CreateCaseActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(createCaseActivity, "this$0");
        createCaseActivity.serialization = event.serialization;
        createCaseActivity.thumbnailHeader = event.header;
        // Serialization and header are already replaced before this switch. An unknown type
        // therefore throws UNEXPECTED_STATE with those two updated but caseExtra left as it was.
        switch (createCaseActivity.getPuzzleType()) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 9:
                json = new AlgorithmCaseModel(event.reverse, Boolean.valueOf(event.isCenter), null, null).toJson();
                break;
            case 7:
                json = new AlgorithmCaseModel(event.reverse, Boolean.valueOf(event.isCenter), null, null).toJson();
                break;
            case 8:
                // Type 8 records the flip flag and the shape index instead of the center flag, the
                // same layout that AlgorithmAddConsumer writes for that type.
                json = new AlgorithmCaseModel(event.reverse, null, Boolean.valueOf(event.isFlip), new ShapeIndex(event.shape)).toJson();
                break;
            default:
                throw ViewModelErrors.UNEXPECTED_STATE;
        }
        createCaseActivity.caseExtra = json;
        createCaseActivity.getListController().getAdapter().getRequestSubject().onNext(UnitResult.INSTANCE);
    }
}
