package app.list.model2;

import app.core.JsonUtils;

/**
 * Converts the error with JsonUtils.toApiError and returns io.reactivex.Observable.s of the result in its place.
 */
public final class ErrorToResultMapper implements io.reactivex.functions.Function {
   public static final ErrorToResultMapper INSTANCE = new ErrorToResultMapper();

   @Override
   public final Object apply(Object value) {
      Throwable error = (Throwable) value;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "e");
      return io.reactivex.Observable.error(JsonUtils.toApiError(error));
   }
}
