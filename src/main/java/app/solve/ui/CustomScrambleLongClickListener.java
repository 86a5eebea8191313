/*
 * On long click, opens a text-input dialog for a custom scramble and sends each submitted string
 * to the solve fragment's view model through ScrambleSubmitConsumer. The resulting subscription is
 * not kept here but handed to the fragment's CompositeDisposable.
 */
package app.solve.ui;

import android.content.Context;
import android.view.View;

import app.core.ViewUtilsKt;
import app.events.InputRange;
import app.extension.ExtensionsKt;

import com.lastcube.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class CustomScrambleLongClickListener implements View.OnLongClickListener {
    public final SolveFragment fragment;

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        SolveFragment solveFragment = this.fragment;
        int i = SolveFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(solveFragment, "this$0");
        Context requireContext = solveFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // The dialog starts with empty text, and its InputRange carries the scramble label with
        // bounds 1 and 1000; doOnNext runs the submit consumer on each emitted string before
        // subscribe starts the chain.
        io.reactivex.Observable observable = ExtensionsKt.showInputDialog(requireContext, ViewUtilsKt.getResString(R.string.enter_custom_scramble), "", false, new InputRange(ViewUtilsKt.getResString(R.string.scramble), 1, 1000)).doOnNext(new ScrambleSubmitConsumer(solveFragment));
        io.reactivex.disposables.Disposable disposable = observable.subscribe();
        Intrinsics.checkNotNullExpressionValue(disposable, "requireContext().showInputDialog(\n                    R.string.enter_custom_scramble.string,\n                    \"\",\n                    false,\n                    InputRange(R.string.scramble.string, 1, 1000)\n                ).doOnNext {\n                    viewModel.action.onNext(SetScramble(ScrambleModel(it, \"\")))\n                }.subscribe()");
        io.reactivex.disposables.CompositeDisposable disposables = solveFragment.getDisposables();
        Intrinsics.checkNotNullParameter(disposable, "receiver$0");
        Intrinsics.checkNotNullParameter(disposables, "disposables");
        // Registering the Disposable ties its lifetime to the fragment's CompositeDisposable, so
        // clearing or disposing that container also ends this dialog subscription.
        disposables.add(disposable);
        // Returning true marks the long click as consumed, so Android does not also deliver a
        // regular click for the same press.
        return true;
    }

    public CustomScrambleLongClickListener(SolveFragment solveFragment) {
        this.fragment = solveFragment;
    }
}
