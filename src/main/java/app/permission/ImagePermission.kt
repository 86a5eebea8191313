package app.permission

import android.Manifest
import androidx.fragment.app.FragmentActivity
import app.theme.model.Theme
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * Each value asks for storage read and write (to pick or save images) and passes on only when both
 * are granted; a denial drops that value.
 */
fun <T> Observable<T>.imagePermission(activity: FragmentActivity): Observable<T> = flatMap { value ->
    RxPermissions(activity).request(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    ).filter { it }.map { value }
}

/** The same as [observeTheme]: the theme comes as the parameter. */
fun applyTheme(disposables: CompositeDisposable? = null, action: (Theme) -> Unit) =
    observeTheme(disposables, action)
