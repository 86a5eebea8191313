package app.ui.setting.common.handlers;

import android.content.Context;
import android.widget.TextView;

import app.extension.ExtensionsKt;

import h3.o.c.Intrinsics;

public final class TextViewDialogOnSubscribe implements e3.c.o {
   public final TextView textView;

   public TextViewDialogOnSubscribe(TextView textView) {
      this.textView = textView;
   }

   @Override
   public final void a(e3.c.n emitter) {
      TextView textView = this.textView;
      Intrinsics.e(emitter, "emitter");
      // The picker is built from the view's own context, the picked color goes through IntEmitter,
      // and dismissal ends the stream.
      Context context = textView.getContext();
      Intrinsics.d(context, "context");
      ExtensionsKt.showColorPicker(context, new IntEmitter(emitter)).setOnDismissListener(new DismissEmitterListener(emitter));
   }
}
