/*
 * Maps a SelectTopic event to that topic's title, so topic selections become titles. A null event
 * fails the check, and the shared INSTANCE holds no state.
 */
package app.feed.mapper;

import app.events.SelectTopic;

import com.milerix.app.widget.SocialEditText;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class PageContentMapper implements Function {
    public static final PageContentMapper INSTANCE = new PageContentMapper();

    @Override
    public final Object apply(Object obj) {
        SelectTopic selectTopic = (SelectTopic) obj;
        boolean suppressSelection = SocialEditText.suppressSelection;
        Intrinsics.checkNotNullParameter(selectTopic, "it");
        return selectTopic.getTitle();
    }
}
