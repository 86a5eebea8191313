package app.session.solvelist;

import app.mvi.Model;
import app.list.model.ViewModel;
import app.mvi.list.ItemHolder;
import app.mvi.list.ItemList;
import app.list.model.data.Scheduler;
import app.solve.item.SolveItemModel;
import com.milerix.app.box.Solve;
import e3.c.a0.Function;
import e3.c.b0.e.e.ObservableEmpty;
import h3.o.c.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * For each solve, finds the list position of the item with the same solve id. Solves not present
 * in the list are skipped.
 */
public final class SolveIndexMapper implements Function {
    public final SolveListViewModel viewModel;

    public SolveIndexMapper(SolveListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // e3.c.a0.Function
    public final Object apply(Object obj) {
        ViewModel viewModel = this.viewModel;
        List it = (List) obj;
        Intrinsics.e(viewModel, "this$0");
        Intrinsics.e(it, "it");
        ArrayList<Integer> arrayList = new ArrayList<>();
        ItemList model = (ItemList) viewModel.getState();
        Iterator iterator = it.iterator();
        while (iterator.hasNext()) {
            String sid = ((Solve) iterator.next()).getSid();
            // Only the first match per solve is kept, and the whole list is scanned once per
            // solve.
            for (int index = 0; index < model.items.size(); index++) {
                Model item = ((ItemHolder) model.items.get(index)).getState();
                if ((item instanceof SolveItemModel) && Intrinsics.a(sid, ((SolveItemModel) item).solveId)) {
                    arrayList.add(Integer.valueOf(index));
                    break;
                }
            }
        }
        // Emits one Scheduler with the positions in input-solve order. Emits nothing when no solve
        // matched.
        return arrayList.isEmpty() ^ true ? b.f.b.a.a.g(new Scheduler(arrayList), "just(this)") : ObservableEmpty.a;
    }
}
