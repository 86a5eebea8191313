/*
 * Streams later toggles of a switch. skip(1) drops the checked state that checkedChanges sends as
 * soon as it is subscribed.
 */
package app.algorithm.session

import com.google.android.material.switchmaterial.SwitchMaterial
import com.jakewharton.rxbinding2.widget.checkedChanges
import io.reactivex.Observable

internal object SwitchStateChanges : (SwitchMaterial) -> Observable<Boolean> {
    override fun invoke(view: SwitchMaterial): Observable<Boolean> {
        return view.checkedChanges().skip(1)
    }
}
