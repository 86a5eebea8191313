package app.algorithm.actions;

import app.events.RoomPlayerJoined;
import app.cube.client.events.RoundResult;
import app.events.SessionStore;
import app.ui.room.PlayerListModel;
import app.ui.room.RoomPlayerModel;
import app.base.list.BaseListFragment;
import app.base.list.BaseRecyclerViewModel;
import app.cube.core.remote.bean.room.RoomModel;
import app.mvi.Mutation;
import app.mvi.list.ItemHolder;
import app.mvi.list.ItemList;
import app.mvi.list.ListResult;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import io.reactivex.internal.operators.observable.ObservableJust;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class JoinableRoomMapper implements Function<RoomPlayerJoined, Observable<Mutation>> {
    public final RoomPlayerFragment owner;

    public JoinableRoomMapper(RoomPlayerFragment timerHostFragment) {
        this.owner = timerHostFragment;
    }

    @Override
    public final Observable apply(RoomPlayerJoined event) {
        BaseListFragment fragment = this.owner;
        int index = TimerHostFragment.INDEX;
        Intrinsics.e(fragment, "this$0");
        Intrinsics.e(event, "event");
        Iterable items = ((ItemList) ((BaseRecyclerViewModel) fragment.getController()).getState()).items;
        int size = b.o.a.e.a.p(items, 10);
        ArrayList values = new ArrayList<>(size);
        for (ItemHolder holder : (Iterable<ItemHolder>) items) {
            values.add(holder.getValue());
        }
        List players = b.o.a.e.a.L(values, RoomPlayerModel.class);
        SessionStore sessionStore = SessionStore.INSTANCE;
        RoomModel roomModel = SessionStore.room;
        Observable result;
        if (roomModel != null) {
            int playerCount = b.o.a.e.a.p(players, 10);
            ArrayList userIds = new ArrayList<>(playerCount);
            for (RoomPlayerModel roomPlayerModel : (Iterable<RoomPlayerModel>) players) {
                userIds.add(roomPlayerModel.userId);
            }
            // only players not yet listed get a new entry
            if (!userIds.contains(event.userId)) {
                String userId = event.userId;
                int round = roomModel.getRound();
                SessionStore sessionStore2 = SessionStore.INSTANCE;
                Map<Integer, RoundResult> solves = SessionStore.getUserSolves(event.userId);
                List list = b.o.a.e.a.s0(new PlayerListModel(userId, round, solves));
                ListResult listResult = new ListResult(list);
                result = new ObservableJust<>(listResult);
                Intrinsics.d(result, "just(this)");
                return result;
            }
        }
        result = ObservableEmpty.INSTANCE;
        return result;
    }
}
