/*
 * Fills one image grid inside a root View with a list passed in, through
 * ImageUtilsKt.bindImageGrid: id 0 targets the pros layout, 1 the cons layout and 2 the verdict
 * layout. The root is fixed at construction and searched by id on every call, so it must contain
 * the matching child.
 */
package unnamed;

import android.view.View;

import app.image.ImageUtilsKt;
import com.lastcube.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ImageLayoutBinder extends Lambda implements Function1 {
    public final int id;
    /**
     * Root view whose children are searched. It is typed as Object and cast to View on each call,
     * so a target that is not a View fails with ClassCastException.
     */
    public final Object target;

    public ImageLayoutBinder(int i, Object obj) {
        super(1);
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        if (i == 0) {
            List list = (List) obj;
            Intrinsics.checkNotNullParameter(list, "$this$add");
            View prosImageLayout = ((View) this.target).findViewById(R.id.prosImageLayout);
            Intrinsics.checkNotNullExpressionValue(prosImageLayout, "prosImageLayout");
            ImageUtilsKt.bindImageGrid(prosImageLayout, list);
        } else if (i == 1) {
            List list2 = (List) obj;
            Intrinsics.checkNotNullParameter(list2, "$this$add");
            View consImageLayout = ((View) this.target).findViewById(R.id.consImageLayout);
            Intrinsics.checkNotNullExpressionValue(consImageLayout, "consImageLayout");
            ImageUtilsKt.bindImageGrid(consImageLayout, list2);
        } else if (i == 2) {
            List list3 = (List) obj;
            Intrinsics.checkNotNullParameter(list3, "$this$add");
            View verdictImageLayout = ((View) this.target).findViewById(R.id.verdictImageLayout);
            Intrinsics.checkNotNullExpressionValue(verdictImageLayout, "verdictImageLayout");
            ImageUtilsKt.bindImageGrid(verdictImageLayout, list3);
        } else {
            // Any other id throws NullPointerException before Unit is returned.
            throw null;
        }
        return Unit.INSTANCE;
    }
}
