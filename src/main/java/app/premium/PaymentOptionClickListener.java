package app.premium;

import android.view.View;

import com.milerix.app.ui.person.other.PremiumActivity;

/**
 * Binds one clicked PremiumChildModel to the activity, so the later choice handler knows which
 * option it belongs to.
 */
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
        h3.o.c.i.e(premiumActivity, "this$0");
        h3.o.c.i.e(premiumChildModel, "$model");
        // A new dialog is built on every click. The choice, the model and the activity are all
        // handed to ShareOptionHandler.
        b.a.a.e dialog = new b.a.a.e(premiumActivity, b.a.a.a.a);
        b.a.a.m.g.s(dialog, null, h3.j.e.s(new String[]{"微信", "支付宝(请备注注册邮箱)"}), null, false, new ShareOptionHandler(premiumChildModel, premiumActivity), 12);
        dialog.show();
    }
}
