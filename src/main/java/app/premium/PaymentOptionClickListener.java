/*
 * Click handler for a premium option. It shows a modal list dialog with two fixed payment choices
 * and passes the selection to a ShareOptionHandler built from the clicked option's model and the
 * premium activity. A new dialog is created on every click, so repeated taps stack separate
 * dialogs.
 */
package app.premium;

import android.view.View;

import com.milerix.app.ui.person.other.PremiumActivity;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.afollestad.materialdialogs.list.DialogListExtKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentOptionClickListener implements View.OnClickListener {
    public final PremiumActivity activity;
    public final PremiumChildModel model;

    public PaymentOptionClickListener(PremiumActivity premiumActivity, PremiumChildModel premiumChildModel) {
        this.activity = premiumActivity;
        this.model = premiumChildModel;
    }

    @Override
    public final void onClick(View view) {
        PremiumActivity premiumActivity = this.activity;
        PremiumChildModel premiumChildModel = this.model;
        int unused = PremiumActivity.defaultId;
        Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
        // Both captured values are checked so that a null model or activity fails here, not inside
        // the dialog callback.
        Intrinsics.checkNotNullParameter(premiumChildModel, "$model");
        MaterialDialog dialog = new MaterialDialog(premiumActivity, ModalDialog.INSTANCE);
        // The two labels are literals in display order, so the handler receives them in that same
        // order.
        DialogListExtKt.listItems(dialog, null, CollectionsKt.listOf(new String[]{"微信", "支付宝(请备注注册邮箱)"}), null, true, new ShareOptionHandler(premiumChildModel, premiumActivity));
        // show() comes after listItems so the dialog opens with its list already attached.
        dialog.show();
    }
}
