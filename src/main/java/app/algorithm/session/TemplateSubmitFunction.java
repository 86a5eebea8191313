/*
 * Turns a submit signal for a color template into the request that saves it. It sends the title
 * captured at construction and the activity's serialization. If the activity's templateId holds a
 * value, the existing template is updated; otherwise a new one is created for the activity's
 * puzzle type. The request's observeList() stream is returned so callers can chain on it.
 */
package app.algorithm.session;

import app.algorithm.request.CreateColorTemplateRequest;
import app.algorithm.request.UpdateColorTemplateRequest;
import app.list.model2.CachedRequest;

import com.milerix.app.ui.algorithm.create.AddColorTemplateActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TemplateSubmitFunction implements io.reactivex.functions.Function<String, io.reactivex.Observable<?>> {
    public final AddColorTemplateActivity activity;
    public final String title;

    public TemplateSubmitFunction(AddColorTemplateActivity addColorTemplateActivity, String str) {
        this.activity = addColorTemplateActivity;
        this.title = str;
    }

    @Override // io.reactivex.functions.Function
    public final io.reactivex.Observable<?> apply(String obj) {
        CachedRequest cachedRequest;
        AddColorTemplateActivity addColorTemplateActivity = this.activity;
        String str = this.title;
        // The incoming string is only null-checked, and the captured title is what gets sent.
        String it = (String) obj;
        int i = AddColorTemplateActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(addColorTemplateActivity, "this$0");
        Intrinsics.checkNotNullParameter(str, "$title");
        Intrinsics.checkNotNullParameter(it, "it");
        // templateId decides between update and create. The value is read again for the request
        // and asserted to be non-null.
        if (((String) addColorTemplateActivity.templateId.getValue()) != null) {
            String str2 = (String) addColorTemplateActivity.templateId.getValue();
            Intrinsics.checkNotNull(str2);
            cachedRequest = new UpdateColorTemplateRequest(str2, str, addColorTemplateActivity.getSerialization());
        } else {
            // Creating a template also records the activity's puzzle type, which an update does
            // not send.
            cachedRequest = new CreateColorTemplateRequest(str, addColorTemplateActivity.getPuzzleType(), addColorTemplateActivity.getSerialization());
        }
        return cachedRequest.observeList();
    }
}
