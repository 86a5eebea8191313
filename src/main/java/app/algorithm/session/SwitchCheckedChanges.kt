/*
 * Emits a switch's checked-state changes. skip(1) drops the current state that RxBinding's
 * checkedChanges emits at subscription.
 */
package app.algorithm.session

import com.google.android.material.switchmaterial.SwitchMaterial
import com.jakewharton.rxbinding2.widget.checkedChanges
import io.reactivex.Observable

internal object SwitchCheckedChanges : (SwitchMaterial) -> Observable<Boolean> {
    override fun invoke(view: SwitchMaterial): Observable<Boolean> {
        return view.checkedChanges().skip(1)
    }
}
