package app.list.model2;

import app.core.JsonUtils;

/**
 * Converts the error with JsonUtils.toApiError and returns e3.c.m.s of the result in its place.
 */
public final class ErrorToResultMapper implements e3.c.a0.f {
   public static final ErrorToResultMapper INSTANCE = new ErrorToResultMapper();

   @Override
   public final Object apply(Object value) {
      Throwable error = (Throwable) value;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "e");
      return e3.c.m.s(JsonUtils.toApiError(error));
   }
}
