package app.algorithm.actions;

import app.events.RoomPlayerJoined;
import app.cube.client.events.RoundResult;
import app.events.SessionCache;
import app.ui.room.PlayerListModel;
import app.ui.room.RoomPlayerModel;
import app.base.list.BaseListFragment;
import app.base.list.BaseRecyclerViewModel;
import app.room.model.RoomModel;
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

public final class JoinableRoomMapper implements Function<RoomPlayerJoined, Observable> {
    public final TimerHostFragment owner;

    public JoinableRoomMapper(TimerHostFragment timerHostFragment) {
        this.owner = timerHostFragment;
    }

    @Override
    public final Observable apply(RoomPlayerJoined event) {
        BaseListFragment fragment = this.owner;
        int index = TimerHostFragment.INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(event, "event");
        Iterable items = ((ItemList) ((BaseRecyclerViewModel) fragment.getController()).currentModel()).getItems();
        int size = kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
        ArrayList values = new ArrayList<>(size);
        for (ItemHolder holder : (Iterable<ItemHolder>) items) {
            values.add(holder.getValue());
        }
        List players = kotlin.collections.CollectionsKt.filterIsInstance(values, RoomPlayerModel.class);
        SessionCache sessionCache = SessionCache.INSTANCE;
        RoomModel roomModel = SessionCache.room;
        Observable result;
        if (roomModel != null) {
            int playerCount = kotlin.collections.CollectionsKt.collectionSizeOrDefault(players, 10);
            ArrayList userIds = new ArrayList<>(playerCount);
            for (RoomPlayerModel roomPlayerModel : (Iterable<RoomPlayerModel>) players) {
                userIds.add(roomPlayerModel.userId);
            }
            // only players not yet listed get a new entry
            if (!userIds.contains(event.userId)) {
                String userId = event.userId;
                int round = roomModel.getRound();
                SessionCache sessionCache2 = SessionCache.INSTANCE;
                Map<Integer, RoundResult> solves = SessionCache.getUserSolves(event.userId);
                List list = kotlin.collections.CollectionsKt.listOf(new PlayerListModel(userId, round, solves));
                ListResult listResult = new ListResult(list);
                result = new ObservableJust<>(listResult);
                Intrinsics.checkNotNullExpressionValue(result, "just(this)");
                return result;
            }
        }
        result = ObservableEmpty.INSTANCE;
        return result;
    }
}
