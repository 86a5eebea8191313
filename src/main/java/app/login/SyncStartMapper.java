package app.login;

import app.account.data.UserFetcher;
import app.algorithm.sync.AccountManager;
import e3.c.a0.Function;
import e3.c.b0.e.e.ObservableEmpty;
import h3.Unit;
import h3.o.c.Intrinsics;

/**
 * The user id is read at each emission, so a sign-out in between yields an empty, completed
 * stream.
 */
public final class SyncStartMapper implements Function<Unit, Object> {
   public static final SyncStartMapper INSTANCE;

   @Override
   public final Object apply(Unit it) {
      Intrinsics.checkNotNullParameter(it, "it");
      String userId = AccountManager.userId;
      // Without a signed-in user there is nothing to fetch
      return userId != null ? new UserFetcher(userId, true).execute() : ObservableEmpty.INSTANCE;
   }

   static {
      INSTANCE = new SyncStartMapper();
   }
}
