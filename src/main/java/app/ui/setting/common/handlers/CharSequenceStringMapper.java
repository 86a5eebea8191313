package app.ui.setting.common.handlers;

import h3.o.c.Intrinsics;

/**
 * Same conversion as ToStringMapper, and it is a stateless singleton that streams can share.
 */
public final class CharSequenceStringMapper implements e3.c.a0.f {
   public static final CharSequenceStringMapper INSTANCE = new CharSequenceStringMapper();

   @Override
   public final Object apply(Object o) {
      CharSequence sequence = (CharSequence) o;
      Intrinsics.e(sequence, "it");
      return sequence.toString();
   }
}
