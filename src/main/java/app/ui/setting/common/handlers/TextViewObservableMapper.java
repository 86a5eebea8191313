package app.ui.setting.common.handlers;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class TextViewObservableMapper implements Function {
   public final TextView textView;

   public TextViewObservableMapper(TextView textView) {
      this.textView = textView;
   }

   @Override
   public final Object apply(Object o) {
      TextView textView = this.textView;
      Intrinsics.checkNotNullParameter((Unit) o, "it");
      TextViewDialogOnSubscribe onSubscribe = new TextViewDialogOnSubscribe(textView);
      // Each incoming unit gets a new wrapper, so every trigger opens its own color picker.
      return Observable.create(onSubscribe);
   }
}
