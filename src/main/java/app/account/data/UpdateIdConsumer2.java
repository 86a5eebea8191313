package app.account.data;

import app.data.model2.UserFollowingModel;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UpdateIdConsumer2 implements Consumer {
    public final FollowingListPager this$0;

    public UpdateIdConsumer2(FollowingListPager followingListPager) {
        this.this$0 = followingListPager;
    }

    @Override
    public final void accept(Object obj) {
        FollowingListPager followingListPager = this.this$0;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(followingListPager, "this$0");
        Intrinsics.checkNotNullExpressionValue(list, "it");
        UserFollowingModel userFollowingModel = (UserFollowingModel) kotlin.collections.CollectionsKt.lastOrNull(list);
        // lastTime becomes the updated time of the item that h3.j.e.r picks. A null pick resets it
        // to null instead of keeping the old value.
        followingListPager.lastTime = userFollowingModel != null ? Long.valueOf(userFollowingModel.getUpdated()) : null;
    }
}
