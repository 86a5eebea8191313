package app.ui.setting.common.handlers;

import h3.o.c.Intrinsics;

public final class ToStringMapper implements e3.c.a0.f {
   public static final ToStringMapper INSTANCE = new ToStringMapper();

   @Override
   public final Object apply(Object o) {
      CharSequence sequence = (CharSequence) o;
      Intrinsics.e(sequence, "it");
      // A String snapshot, so later edits to the source text do not change it.
      return sequence.toString();
   }
}
