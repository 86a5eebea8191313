package app.algorithm.actions;

import app.core.ViewUtilsKt;

import com.milerix.app.ui.room.CreateRoomActivity;
import com.lastcube.app.R;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RoundTimeListMapper implements Function<Unit, Observable<Integer>> {
    public final CreateRoomActivity activity;

    public RoundTimeListMapper(CreateRoomActivity createRoomActivity) {
        this.activity = createRoomActivity;
    }

    @Override
    public final Observable<Integer> apply(Unit unit) {
        CreateRoomActivity createRoomActivity = this.activity;
        Intrinsics.e(createRoomActivity, "this$0");
        Intrinsics.e(unit, "it");
        return ViewUtilsKt.createChoiceDialog(createRoomActivity, Integer.valueOf(R.string.per_round), h3.j.e.s(new String[]{Intrinsics.i("1 ", ViewUtilsKt.getResString(R.string.minutes)), Intrinsics.i("2 ", ViewUtilsKt.getResString(R.string.minutes)), Intrinsics.i("3 ", ViewUtilsKt.getResString(R.string.minutes)), Intrinsics.i("5 ", ViewUtilsKt.getResString(R.string.minutes)), Intrinsics.i("10 ", ViewUtilsKt.getResString(R.string.minutes)), Intrinsics.i("30 ", ViewUtilsKt.getResString(R.string.minutes))}));
    }
}
