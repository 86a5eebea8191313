package unnamed;

import app.premium.WcaVerificationModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Predicates over a WcaVerificationModel, chosen by mode: 0 tests for an empty code, 1 returns the
 * finish flag, 2 tests for an empty WCA ID.
 */
public final class TextEmptyCheck extends Lambda implements Function1 {
    public static final TextEmptyCheck EMPTY_CODE = new TextEmptyCheck(0);
    public static final TextEmptyCheck FINISH = new TextEmptyCheck(1);
    public static final TextEmptyCheck EMPTY_WCA_ID = new TextEmptyCheck(2);
    public final int mode;

    @Override
    public final Object invoke(Object obj) {
        boolean z = false;
        switch (this.mode) {
            case 0:
                WcaVerificationModel receiver = (WcaVerificationModel) obj;
                Intrinsics.e(receiver, "$this$add");
                // Only a zero-length code counts as empty, so a string of spaces gives false.
                if (receiver.code.length() == 0) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 1:
                WcaVerificationModel receiver2 = (WcaVerificationModel) obj;
                Intrinsics.e(receiver2, "$this$add");
                return receiver2.finish;
            case 2:
                WcaVerificationModel receiver3 = (WcaVerificationModel) obj;
                Intrinsics.e(receiver3, "$this$add");
                if (receiver3.wcaId.length() == 0) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                // Any mode other than 0, 1 or 2 throws a NullPointerException.
                throw null;
        }
    }

    public TextEmptyCheck(int i) {
        super(1);
        this.mode = i;
    }
}
