package app.list.model2;

import app.permission.RxExtensions;

public final class TargetModeTransformer implements e3.c.q {
   public final CachedRequest owner;

   public TargetModeTransformer(CachedRequest owner) {
      this.owner = owner;
   }

   @Override
   public final e3.c.p a(e3.c.m upstream) {
      CachedRequest owner = this.owner;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(upstream, "it");
      // Limit 1 wraps upstream in handleErrors with false and limit 2 with true. Any other value
      // returns upstream untouched.
      int limit = owner.getLimit();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(upstream, "it");
      if (limit != 1) {
         if (limit == 2) {
            upstream = RxExtensions.handleErrors(upstream, true, 0, null, 6);
         }
      } else {
         upstream = RxExtensions.handleErrors(upstream, false, 0, null, 6);
      }

      return upstream;
   }
}
