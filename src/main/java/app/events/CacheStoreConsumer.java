/*
 * Stores the received list of strings in HintCache.hintsByScramble under the scramble given at
 * construction, replacing any earlier list for that scramble, then dispatches ClearAlgorithms so
 * the view can refresh.
 */
package app.events;

import app.core.ViewUtilsKt;

import java.util.List;
import java.util.Map;

public final class CacheStoreConsumer implements e3.c.a0.e {
    public final String scramble;

    public CacheStoreConsumer(String str) {
        this.scramble = str;
    }

    @Override
    public final void b(Object obj) {
        String str = this.scramble;
        List<String> list = (List) obj;
        h3.o.c.i.e(str, "$scramble");
        Map<String, List<String>> map = HintCache.hintsByScramble;
        h3.o.c.i.d(list, "it");
        map.put(str, list);
        ViewUtilsKt.dispatchUpdate(ClearAlgorithms.INSTANCE);
    }
}
