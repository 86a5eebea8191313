package app.algorithm.setting;

import android.content.Context;
import android.view.View;

import app.core.ViewUtilsKt;
import app.dialog.rx.BaseItemModel;
import app.extension.ExtensionsKt;
import com.lastcube.app.R;

/**
 * Asks for confirmation using the clicked view's context; the deletion is left to
 * ShowPurchaseLambda (which archives the row's template) for the captured view model.
 */
public final class DeleteViewModelClickListener implements View.OnClickListener {
    public final BaseItemModel viewModel;

    public DeleteViewModelClickListener(BaseItemModel baseItemModel) {
        this.viewModel = baseItemModel;
    }

    @Override
    public final void onClick(View view) {
        BaseItemModel baseItemModel = this.viewModel;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseItemModel, "$viewModel");
        Context context = view.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "it.context");
        ExtensionsKt.confirmDelete(context, ViewUtilsKt.getResString(R.string.sure_to_delete), new ShowPurchaseLambda(baseItemModel));
    }
}
