/*
 * Maps a SelectAtUser event to the mention name of its selected user, so a stream of user
 * selections becomes a stream of names. INSTANCE is shared because it holds no state.
 */
package app.feed.mapper;

import app.events.SelectAtUser;

import com.milerix.app.widget.SocialEditText;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ItemKeyMapper implements Function {
    public static final ItemKeyMapper INSTANCE = new ItemKeyMapper();

    @Override
    public final Object apply(Object obj) {
        SelectAtUser selectAtUser = (SelectAtUser) obj;
        boolean suppressSelection = SocialEditText.suppressSelection;
        Intrinsics.checkNotNullParameter(selectAtUser, "it");
        return selectAtUser.getUser().mentionName();
    }
}
