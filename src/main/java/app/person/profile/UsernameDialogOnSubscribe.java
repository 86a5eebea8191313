package app.person.profile;

import android.content.Context;

import app.core.ViewUtilsKt;
import app.dialog.rx.ValueHolder;

import com.afollestad.materialdialogs.LayoutMode;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.bottomsheets.BottomSheet;
import com.lastcube.app.R;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Each subscription builds and shows a new bottom-sheet dialog, and entered text and any dismissal
 * both go to the same emitter.
 */
public final class UsernameDialogOnSubscribe implements ObservableOnSubscribe<String> {
    public final Context context;
    public final UsernameItem owner;

    public UsernameDialogOnSubscribe(Context context, UsernameItem owner) {
        this.context = context;
        this.owner = owner;
    }

    @Override
    public final void subscribe(ObservableEmitter<String> emitter) {
        MaterialDialog dialog = new MaterialDialog(context, new BottomSheet(LayoutMode.WRAP_CONTENT));
        MaterialDialog.l(dialog, R.string.display_name_once, null, 2);
        // Pre-fills the field with the item's current value, so the owner's state must be a
        // ValueHolder whose value is a String.
        String currentValue = (String) ((ValueHolder) owner.getState()).value;
        // 8193: text input with sentence capitalization
        b.a.a.k.i.g(dialog, ViewUtilsKt.getResString(R.string.username), null, currentValue, null, 8193, null,
                false, false, new TextInputConsumer(emitter), 234);
        MaterialDialog.i(dialog, R.string.ok, null, null, 6);
        MaterialDialog.g(dialog, R.string.cancel, null, null, 6);
        dialog.setOnDismissListener(new EmitterDismissListener(emitter));
        dialog.show();
        ViewUtilsKt.dispatchCancelable(dialog, true);
    }
}
