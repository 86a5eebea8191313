package app.algorithm.actions;

import app.core.ViewUtilsKt;

import com.milerix.app.ui.room.CreateRoomActivity;
import com.lastcube.app.R;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DurationListMapper implements Function<Unit, Observable<Integer>> {
    public final CreateRoomActivity activity;

    public DurationListMapper(CreateRoomActivity createRoomActivity) {
        this.activity = createRoomActivity;
    }

    @Override
    public final Observable<Integer> apply(Unit unit) {
        CreateRoomActivity createRoomActivity = this.activity;
        Intrinsics.e(createRoomActivity, "this$0");
        Intrinsics.e(unit, "it");
        return ViewUtilsKt.createChoiceDialog(createRoomActivity, Integer.valueOf(R.string.duration), h3.j.e.s(new String[]{Intrinsics.i("1 ", ViewUtilsKt.getResString(R.string.hours)), Intrinsics.i("2 ", ViewUtilsKt.getResString(R.string.hours)), Intrinsics.i("4 ", ViewUtilsKt.getResString(R.string.hours))}));
    }
}
