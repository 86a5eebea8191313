package app.dialog.list;

import com.afollestad.materialdialogs.MaterialDialog;

import io.reactivex.ObservableEmitter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A tap on the positive button emits Result.Success; the dialog stays open until the caller
 * dismisses it.
 */
public final class PositiveClickCallback implements Function1<MaterialDialog, Unit> {
  public final ObservableEmitter emitter;

  public PositiveClickCallback(ObservableEmitter emitter) {
    this.emitter = emitter;
  }

  @Override
  public final Unit invoke(MaterialDialog dialog) {
    emitter.onNext(Result.Success.INSTANCE);
    return Unit.INSTANCE;
  }
}
