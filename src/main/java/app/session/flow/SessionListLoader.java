package app.session.flow;

import android.content.Context;

import app.algorithm.sync.TimerHostFragment;
import app.cube.model.tables.AppHolder;
import app.events.IdListSetting;
import app.extension.ExtensionsKt;
import app.util.ArrayUtils;
import app.util2.TextHelper;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableJust;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a list of positions into the owner's items, then either loads data for the owner's host
 * or, when nothing was picked, removes the owner's items from the stored id list.
 */
public final class SessionListLoader implements Function {
    public final TimerSettingsPage.HintItemBase owner;
    public final Context context;

    public SessionListLoader(TimerSettingsPage.HintItemBase hintItemBase, Context context) {
        this.owner = hintItemBase;
        this.context = context;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        TimerSettingsPage.HintItemBase hintItemBase = this.owner;
        Context context = this.context;
        Iterable iterable = (List) obj;
        Intrinsics.checkNotNullParameter(hintItemBase, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(iterable, "it");
        ArrayList arrayList = new ArrayList<>(ArrayUtils.sizeOrDefault(iterable, 10));
        for (Number number : (Iterable<Number>) iterable) {
            // Each element is a position in owner.items, not an id, so it must be within range of
            // that list.
            int index = number.intValue();
            TextHelper.addIntValue(hintItemBase.items.get(index), arrayList);
        }
        Observable result;
        // Only a non-empty pick triggers the fetch for hostId, tied to the given context.
        if (!arrayList.isEmpty()) {
            AppHolder appHolder = AppHolder.INSTANCE;
            Observable loaded = ExtensionsKt.bindToContext(AppHolder.fetch(hintItemBase.hostId), context).doOnSubscribe(ModelDownloadConsumer.instance);
            DownloadResultConsumer onNext = DownloadResultConsumer.instance;
            Consumer<Object> emptyConsumer = Functions.emptyConsumer();
            Action emptyAction = Functions.EMPTY_ACTION;
            result = loaded.doOnNext(onNext).flatMap(new HintsFilterMapper(arrayList, hintItemBase), false, Integer.MAX_VALUE);
        } else {
            // Nothing selected: drop the page's items from the stored id list
            TimerHostFragment host = TimerHostFragment.INSTANCE;
            IdListSetting setting = host.idListSetting();
            Iterable ids = host.idListSetting().ids;
            ArrayList remaining = new ArrayList<>();
            // Keeps every stored id that is not one of this page's items, in its original order
            // and with any duplicates.
            for (Object element : ids) {
                int value = ((Number) element).intValue();
                if (!hintItemBase.items.contains(value)) {
                    remaining.add(element);
                }
            }
            setting.setIds(remaining);
            // Still emits the empty list so downstream steps get a value on this path too.
            result = new ObservableJust<>(arrayList);
            Intrinsics.checkNotNullExpressionValue(result, "just(this)");
        }
        return result;
    }
}
