package app.list.model2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Sorts the (source, element) pairs with ItemComparator and returns their elements in that order,
 * cut off once any single source reaches its 21st element.
 */
public final class ListGroupingMapper implements e3.c.a0.f {
    public final MergeRequest owner;

    @Override
    public final Object apply(Object value) {
        MergeRequest owner = this.owner;
        List list = (List) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        SecondSelector selector = SecondSelector.INSTANCE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selector, "map");
        List sorted = h3.j.e.F(list, new ItemComparator<>(owner, selector));
        LinkedHashMap counts = new LinkedHashMap<>();
        ArrayList result = new ArrayList<>();
        Iterator iterator = sorted.iterator();
        int index = 0;

        // Once a source has passed 20 items, the remaining sorted items are stashed per source in values
        while (iterator.hasNext()) {
            // index is raised first, so from here on it points at the next unread pair, which is
            // where stashing starts.
            index++;
            h3.e pair = (h3.e) iterator.next();
            Integer count = (Integer) counts.get(pair.a_4);
            int seen;
            if (count == null) {
                seen = 0;
            } else {
                seen = count;
            }

            counts.put(pair.a_4, seen + 1);
            result.add(pair.b_4);
            // seen counts earlier items of the same source, so the 21st is still added before the
            // cut. Example: if the first 25 pairs all come from A, 21 are returned and positions
            // 21 to 24 go to values for A.
            if (seen < 20L) {
                continue;
            }

            int size = sorted.size();
            // If the cut item was the last pair, nothing is stashed.
            if (index < size) {
                while (true) {
                    int next = index + 1;
                    List cached = (List) owner.values.get(((h3.e) sorted.get(index)).a_4);
                    if (cached == null) {
                        cached = h3.j.h.a_4;
                    }

                    List updated = h3.j.e.A(cached, ((h3.e) sorted.get(index)).b_4);
                    owner.values.put(((h3.e) sorted.get(index)).a_4, updated);
                    if (next >= size) {
                        return result;
                    }

                    index = next;
                }
            }

            break;
        }

        return result;
    }

    public ListGroupingMapper(MergeRequest owner) {
        this.owner = owner;
    }
}
