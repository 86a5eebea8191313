/*
 * Maps each SelectedSessionChanged event to an Observable of that same event, first preparing its
 * algorithm session when one is referenced but not yet stored. If the session has a non-empty
 * algorithm session id that AlgorithmSessionDao cannot find, prepareSession runs for the session's
 * training type behind a progress dialog, and SessionMapper replaces each emitted string with the
 * original event. Every other case, including a null session or an empty id, emits the event at
 * once.
 */
package app.solve.ui;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.events.SelectedSessionChanged;
import app.extension.ExtensionsKt;
import app.session.algorithm.AlgorithmSessionKt;
import app.sync.store.AlgorithmSessionDao;

import com.milerix.app.box.Session;

import kotlin.jvm.internal.Intrinsics;

public final class SessionLoadFunction implements io.reactivex.functions.Function {
    public final TimerMainFragment fragment;

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        TimerMainFragment timerMainFragment = this.fragment;
        SelectedSessionChanged selectedSessionChanged = (SelectedSessionChanged) obj;
        int i = TimerMainFragment.defaultPageIndex;
        Intrinsics.checkNotNullParameter(timerMainFragment, "this$0");
        Intrinsics.checkNotNullParameter(selectedSessionChanged, "it");
        if (selectedSessionChanged.session != null) {
            Session session = selectedSessionChanged.session;
            String algorithmSessionId = session.getAlgorithmSessionId();
            boolean hasId = true;
            // An empty id leaves hasId false, which skips the DAO lookup entirely.
            if (algorithmSessionId.length() <= 0) {
                hasId = false;
            }
            if (hasId && AlgorithmSessionDao.instance.findById(algorithmSessionId) == null) {
                FragmentActivity requireActivity = timerMainFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                io.reactivex.Observable<String> prepareSession = AlgorithmSessionKt.prepareSession(requireActivity, selectedSessionChanged.session.getTrainingType());
                Context requireContext = timerMainFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // Downstream sees the event only after prepareSession emits; if it completes
                // without emitting, this branch passes nothing on, and an error from it propagates
                // instead.
                return ExtensionsKt.withProgressDialog(prepareSession, requireContext).map(new SessionMapper(selectedSessionChanged));
            }
        }
        // Wrapping the unchanged event in ObservableJust lets both branches return an Observable
        // carrying the same event.
        return new io.reactivex.internal.operators.observable.ObservableJust<>(selectedSessionChanged);
    }

    public SessionLoadFunction(TimerMainFragment timerMainFragment) {
        this.fragment = timerMainFragment;
    }
}
