/*
 * Records how many sessions in each received ListWrapper are private by writing that count to the
 * PrivateSessionCount setting. Each call overwrites the setting, so it reflects only the latest
 * list: five items with two public store 3.
 */
package app.algorithm.request;

import app.list.ListWrapper;
import app.data.model.AlgorithmSessionModel;
import app.cube.model.PreferenceProperty;
import app.events.Setting;

import java.util.ArrayList;

public final class UnsyncedCounter implements io.reactivex.functions.Consumer {
    public static final UnsyncedCounter INSTANCE = new UnsyncedCounter();

    @Override
    public final void accept(Object obj) {
        ListWrapper wrapper = (ListWrapper) obj;
        PreferenceProperty count = Setting.PrivateSessionCount.INSTANCE;
        Iterable collection = wrapper.items;
        ArrayList list = new ArrayList<>();
        // Counts the sessions that are not public
        for (Object item : collection) {
            if (!((AlgorithmSessionModel) item).isPublic()) {
                list.add(item);
            }
        }
        count.setValue(list.size());
    }
}
