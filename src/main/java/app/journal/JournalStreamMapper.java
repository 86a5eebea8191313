package app.journal;

import app.journal.view.JournalDayModel;
import app.state.Mutation;
import app.state.list.ItemGroup;

public final class JournalStreamMapper implements e3.c.a0.f {
    public final RoomViewModel viewModel;

    public JournalStreamMapper(RoomViewModel roomViewModel) {
        this.viewModel = roomViewModel;
    }

    @Override
    public final Object apply(Object o) {
        RoomViewModel roomViewModel = this.viewModel;
        Mutation mutation = (Mutation) o;
        // Non-group mutations such as appends pass through unchanged, so the day header is added
        // only once.
        if (!(mutation instanceof ItemGroup)) {
            return mutation;
        }
        // A full list gets the day header in front of its items.
        return new ItemGroup(h3.j.e.z(b.o.a.e.a.s0(new JournalDayModel(roomViewModel.day)), ((ItemGroup) mutation).items));
    }
}
