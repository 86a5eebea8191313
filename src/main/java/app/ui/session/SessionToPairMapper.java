package app.ui.session;

import app.events.SetIdAndValue;

import com.milerix.app.box.Session;

import h3.o.c.Intrinsics;

public final class SessionToPairMapper implements e3.c.a0.f {
   public static final SessionToPairMapper INSTANCE = new SessionToPairMapper();

   @Override
   public final Object apply(Object o) {
      Session session = (Session) o;
      int defaultIndex = SessionPicker.defaultIndex;
      Intrinsics.e(session, "it");
      // The sid becomes the id and the title becomes the value of the chosen session.
      return new SetIdAndValue<>(session.getSid(), session.getTitle());
   }
}
