package app.ui.setting.common.handlers;

import android.widget.TextView;

import h3.Unit;
import h3.o.c.Intrinsics;

public final class TextViewObservableMapper implements e3.c.a0.f {
   public final TextView textView;

   public TextViewObservableMapper(TextView textView) {
      this.textView = textView;
   }

   @Override
   public final Object apply(Object o) {
      TextView textView = this.textView;
      Intrinsics.e((Unit) o, "it");
      TextViewDialogOnSubscribe onSubscribe = new TextViewDialogOnSubscribe(textView);
      // Each incoming unit gets a new wrapper, so every trigger opens its own color picker.
      return new e3.c.b0.e.e.f<>(onSubscribe);
   }
}
