package app.algorithm.session

import com.google.android.material.switchmaterial.SwitchMaterial
import io.reactivex.Observable

/**
 * Same body as SwitchCheckedChangesSkipInitial and SwitchCheckedChangesSkipSeed.
 */
object SwitchCheckedChangesSkipFirst : Function1<SwitchMaterial, Observable<Boolean>> {
    // Checked-state changes without the value emitted on subscription
    override fun invoke(p1: SwitchMaterial): Observable<Boolean> = com.jakewharton.rxbinding2.widget.RxCompoundButton.checkedChanges(p1).skip(1)
}
