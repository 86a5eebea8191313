package app.algorithm.actions;

import android.content.Context;

import app.events.SessionStore;
import app.core.ViewUtilsKt;
import app.cube.model.ShowFailedToastAction;

import com.lastcube.app.R;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordCheckConsumer implements Consumer<String> {
    public final RoomListFragment fragment;
    public final String id;
    public final int mode;
    public final String password;

    public PasswordCheckConsumer(String password, RoomListFragment roomListFragment, int mode, String id) {
        this.password = password;
        this.fragment = roomListFragment;
        this.mode = mode;
        this.id = id;
    }

    @Override
    public final void accept(String input) {
        String roomPassword = this.password;
        RoomListFragment roomListFragment = this.fragment;
        int roomMode = this.mode;
        String roomId = this.id;
        Intrinsics.e(roomPassword, "$password");
        Intrinsics.e(roomListFragment, "this$0");
        Intrinsics.e(roomId, "$id");
        if (Intrinsics.a(input, roomPassword)) {
            int type = RoomListFragment.TYPE;
            SessionStore sessionStore = SessionStore.INSTANCE;
            Context requireContext = roomListFragment.requireContext();
            Intrinsics.d(requireContext, "requireContext()");
            SessionStore.showSessionPicker(requireContext, roomMode, new JoinRoomHandler(roomListFragment, roomId, roomPassword));
            return;
        }
        ViewUtilsKt.dispatchUpdate(new ShowFailedToastAction(ViewUtilsKt.getResString(R.string.password_error)));
    }
}
