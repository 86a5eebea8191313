package app.list.model2;

import app.core.ViewUtilsKt;
import app.cube.model.DiskCache;

import java.util.Iterator;

public final class ClearAndAddConsumer implements e3.c.a0.e {
   public final CachedRequest owner;

   public ClearAndAddConsumer(CachedRequest owner) {
      this.owner = owner;
   }

   @Override
   public final void b(Object value) {
      CachedRequest owner = this.owner;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
      // The value is written to the cache before its update events are dispatched. With no cache,
      // only the dispatch happens.
      DiskCache cache = owner.cache;
      if (cache != null) {
         cache.write(value);
      }

      Iterator iterator = owner.events2(value).iterator();

      while(iterator.hasNext()) {
         ViewUtilsKt.dispatchUpdate(iterator.next());
      }

   }
}
