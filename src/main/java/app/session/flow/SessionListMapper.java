package app.session.flow;

import app.events.SetValue;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Builds a single SetValue from the whole list, turning each element into text with
 * FaceNameMapper.
 */
public final class SessionListMapper implements Function {
    public static final SessionListMapper instance = new SessionListMapper();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        List it = (List) obj;
        int size = TimerSettingsPage.HintItemBase.defaultSize;
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the list and the element mapper are given; the other arguments keep fixed values.
        return new SetValue(kotlin.collections.CollectionsKt.joinToString(it, ", ", "", "", -1, "...", FaceNameMapper.instance));
    }
}
