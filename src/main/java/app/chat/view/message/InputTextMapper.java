package app.chat.view.message;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.lastcube.app.R;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps each trigger to the text the input field holds at the moment of emission.
 */
public final class InputTextMapper implements Function {
    public final MessageListFragment fragment;

    public InputTextMapper(MessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Fragment fragment = this.fragment;
        Unit it = (Unit) obj;
        int i = MessageListFragment.messageType;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        View view = fragment.getView();
        return ((EditText) (view == null ? null : view.findViewById(R.id.editText))).getText().toString();
    }
}
