package app.list.model2;

public final class CacheStoreConsumer implements e3.c.a0.e {
   public final MergeRequest owner;
   public final BaseRequest item;

   public CacheStoreConsumer(MergeRequest owner, BaseRequest item) {
      this.owner = owner;
      this.item = item;
   }

   @Override
   public final void b(Object value) {
      MergeRequest owner = this.owner;
      BaseRequest item = this.item;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$it");
      // The emitted value is ignored. The entry for item is overwritten with h3.j.h.a_4.
      owner.values.put(item, h3.j.h.a_4);
   }
}
