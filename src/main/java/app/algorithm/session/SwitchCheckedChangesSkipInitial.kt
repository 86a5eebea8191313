package app.algorithm.session

import com.google.android.material.switchmaterial.SwitchMaterial
import e3.c.Observable

/**
 * Same body as SwitchCheckedChangesSkipFirst and SwitchCheckedChangesSkipSeed.
 */
object SwitchCheckedChangesSkipInitial : Function1<SwitchMaterial, Observable<Boolean>> {
    // Checked-state changes without the value emitted on subscription
    override fun invoke(p1: SwitchMaterial): Observable<Boolean> = b.n.a.e.a(p1).skip(1)
}
