package app.solve.ui;

import app.events.SelectedSessionChanged;

import h3.o.c.Intrinsics;

/**
 * Ignores the incoming string and always returns the SelectedSessionChanged captured at
 * construction, whatever the string holds.
 */
public final class SessionMapper implements e3.c.a0.f {
    public final SelectedSessionChanged model;

    @Override // e3.c.a0.f
    public final Object apply(Object obj) {
        SelectedSessionChanged selectedSessionChanged = this.model;
        String str = (String) obj;
        int i = TimerMainFragment.defaultPageIndex;
        Intrinsics.e(selectedSessionChanged, "$it");
        Intrinsics.e(str, "$noName_0");
        return selectedSessionChanged;
    }

    public SessionMapper(SelectedSessionChanged selectedSessionChanged) {
        this.model = selectedSessionChanged;
    }
}
