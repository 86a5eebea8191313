package app.image;

import app.core.ViewUtilsKt;
import app.cube.model.SuccessMessage;

public final class ToastRunnable implements Runnable {
    public final String toast;

    public ToastRunnable(String str) {
        this.toast = str;
    }

    @Override
    public final void run() {
        String str = toast;
        h3.o.c.i.e(str, "$toast");
        // Dispatches the stored text as a SuccessMessage once the posted delay ends.
        ViewUtilsKt.dispatchUpdate(new SuccessMessage(str));
    }
}
