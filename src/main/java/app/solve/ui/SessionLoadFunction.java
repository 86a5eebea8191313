package app.solve.ui;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.events.SelectedSessionChanged;
import app.extension.ExtensionsKt;
import app.session.algorithm.AlgorithmSessionKt;
import app.sync.store.AlgorithmSessionDao;

import com.milerix.app.box.Session;

import h3.o.c.Intrinsics;

/**
 * Forwards a session change unchanged unless its algorithm session still has to be prepared; then
 * preparation runs under a progress dialog first.
 */
public final class SessionLoadFunction implements e3.c.a0.f {
    public final TimerMainFragment fragment;

    @Override // e3.c.a0.f
    public final Object apply(Object obj) {
        TimerMainFragment timerMainFragment = this.fragment;
        SelectedSessionChanged selectedSessionChanged = (SelectedSessionChanged) obj;
        int i = TimerMainFragment.defaultPageIndex;
        Intrinsics.e(timerMainFragment, "this$0");
        Intrinsics.e(selectedSessionChanged, "it");
        // A null session, an empty algorithm session id, or an id that findById already finds all
        // fall through to forwarding the event unchanged.
        if (selectedSessionChanged.session != null) {
            Session session = selectedSessionChanged.session;
            String algorithmSessionId = session.getAlgorithmSessionId();
            boolean hasId = true;
            if (algorithmSessionId.length() <= 0) {
                hasId = false;
            }
            // Only a non-empty id missing from AlgorithmSessionDao triggers prepareSession for the
            // session's training type.
            if (hasId && AlgorithmSessionDao.instance.findById(algorithmSessionId) == null) {
                FragmentActivity requireActivity = timerMainFragment.requireActivity();
                Intrinsics.d(requireActivity, "requireActivity()");
                e3.c.m<String> prepareSession = AlgorithmSessionKt.prepareSession(requireActivity, selectedSessionChanged.session.getTrainingType());
                Context requireContext = timerMainFragment.requireContext();
                Intrinsics.d(requireContext, "requireContext()");
                // The string from preparation is discarded; SessionMapper replaces it with the
                // original event.
                return ExtensionsKt.withProgressDialog(prepareSession, requireContext).B(new SessionMapper(selectedSessionChanged));
            }
        }
        return new e3.c.b0.e.e.d0<>(selectedSessionChanged);
    }

    public SessionLoadFunction(TimerMainFragment timerMainFragment) {
        this.fragment = timerMainFragment;
    }
}
