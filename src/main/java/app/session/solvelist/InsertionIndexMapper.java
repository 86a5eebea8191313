package app.session.solvelist;

import app.list.model.data.IndexedInsertion;
import app.mvi.list.ItemList;
import app.list.model.data.ItemMutation;
import app.list.model.data.NoopMutation;
import app.solve.item.SolveItemModel;
import app.solve.item.SolveViewModel;
import com.milerix.app.box.Solve;
import e3.c.Observable;
import e3.c.a0.Function;
import e3.c.b0.e.e.ObservableEmpty;
import e3.c.b0.e.e.ObservableJust;
import h3.o.c.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Chooses where a new solve goes according to the session's sort mode, then emits one insertion or
 * nothing.
 */
public final class InsertionIndexMapper implements Function {
    public final SolveListViewModel viewModel;

    public InsertionIndexMapper(SolveListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // e3.c.a0.Function
    public final Object apply(Object obj) {
        SolveListViewModel viewModel = this.viewModel;
        Solve solve = (Solve) obj;
        Intrinsics.e(viewModel, "this$0");
        Intrinsics.e(solve, "solve");
        // On an empty list the solve becomes the first item, followed by a no-op mutation.
        if (((ItemList) viewModel.getState()).items.isEmpty()) {
            ItemMutation firstItem = new ItemMutation(b.o.a.e.a.s0(new SolveViewModel(solve, viewModel.selectable)));
            ObservableJust firstJust = new ObservableJust<>(firstItem);
            Intrinsics.d(firstJust, "just(this)");
            NoopMutation noop = NoopMutation.INSTANCE;
            ObservableJust noopJust = new ObservableJust<>(noop);
            Intrinsics.d(noopJust, "just(this)");
            return Observable.i(firstJust, noopJust);
        }
        Integer position;
        int mode = viewModel.sessionState.mode;
        // Mode 1 inserts before the first item created earlier. For example, 500 among 900, 700,
        // 300 goes at index 2.
        if (mode == 1) {
            int index = 0;
            Iterator it = ((ArrayList) b.o.a.e.a.L(((ItemList) viewModel.getState()).items, SolveViewModel.class)).iterator();
            while (true) {
                if (!it.hasNext()) {
                    // Running past the end gives -1, which the range check below drops, so nothing
                    // is emitted.
                    index = -1;
                    break;
                }
                SolveItemModel solveItemModel = (SolveItemModel) ((SolveViewModel) it.next()).getState();
                if (solve.getCreated() > solveItemModel.created.getTime()) {
                    break;
                }
                index++;
            }
            position = Integer.valueOf(index);
        } else if (mode == 2) {
            int index = 0;
            Iterator it = ((ArrayList) b.o.a.e.a.L(((ItemList) viewModel.getState()).items, SolveViewModel.class)).iterator();
            while (true) {
                if (!it.hasNext()) {
                    index = -1;
                    break;
                }
                SolveItemModel solveItemModel = (SolveItemModel) ((SolveViewModel) it.next()).getState();
                if (solve.getCreated() < solveItemModel.created.getTime()) {
                    break;
                }
                index++;
            }
            position = Integer.valueOf(index);
        } else if (mode == 3) {
            // Mode 3 with penalty 2 uses index size - 1.
            if (solve.getPenalty() == 2) {
                position = Integer.valueOf(((ItemList) viewModel.getState()).items.size() - 1);
            } else {
                int index = 0;
                Iterator it = ((ArrayList) b.o.a.e.a.L(((ItemList) viewModel.getState()).items, SolveViewModel.class)).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        index = -1;
                        break;
                    }
                    SolveItemModel solveItemModel = (SolveItemModel) ((SolveViewModel) it.next()).getState();
                    // Otherwise it inserts before the first item without penalty 2 whose time is
                    // equal or larger. For example, 12 among 10, 12, 15 goes at index 1.
                    if (solve.getTime() <= solveItemModel.seconds && solveItemModel.penalty != 2) {
                        break;
                    }
                    index++;
                }
                position = Integer.valueOf(index);
            }
        } else if (mode != 4) {
            // Any mode other than 1 to 4 gives no position, and nothing is emitted.
            position = null;
        } else if (solve.getPenalty() == 2) {
            position = 0;
        } else {
            int index = 0;
            Iterator it = ((ArrayList) b.o.a.e.a.L(((ItemList) viewModel.getState()).items, SolveViewModel.class)).iterator();
            while (true) {
                if (!it.hasNext()) {
                    index = -1;
                    break;
                }
                SolveItemModel solveItemModel = (SolveItemModel) ((SolveViewModel) it.next()).getState();
                // Mode 4 otherwise inserts before the first item without penalty 2 whose time is
                // equal or smaller.
                if (solve.getTime() >= solveItemModel.seconds && solveItemModel.penalty != 2) {
                    break;
                }
                index++;
            }
            position = Integer.valueOf(index);
        }
        // Only indexes from 0 to size - 1 are emitted, so an index equal to size is dropped.
        if (position == null || position.intValue() >= ((ItemList) viewModel.getState()).items.size() || position.intValue() < 0) {
            return ObservableEmpty.a;
        }
        IndexedInsertion insertion = new IndexedInsertion(position, b.o.a.e.a.s0(new SolveViewModel(solve, viewModel.selectable)));
        ObservableJust insertionJust = new ObservableJust<>(insertion);
        Intrinsics.d(insertionJust, "just(this)");
        return insertionJust;
    }
}
