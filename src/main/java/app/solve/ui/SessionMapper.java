/*
 * Ignores the string it receives and returns the SelectedSessionChanged captured at construction.
 * SessionLoadFunction uses it so that, once an algorithm session is prepared, the stream carries
 * the original selection event rather than the prepared result.
 */
package app.solve.ui;

import app.events.SelectedSessionChanged;

import kotlin.jvm.internal.Intrinsics;

public final class SessionMapper implements io.reactivex.functions.Function {
    public final SelectedSessionChanged model;

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        SelectedSessionChanged selectedSessionChanged = this.model;
        String str = (String) obj;
        int i = TimerMainFragment.defaultPageIndex;
        Intrinsics.checkNotNullParameter(selectedSessionChanged, "$it");
        Intrinsics.checkNotNullParameter(str, "$noName_0");
        return selectedSessionChanged;
    }

    public SessionMapper(SelectedSessionChanged selectedSessionChanged) {
        this.model = selectedSessionChanged;
    }
}
