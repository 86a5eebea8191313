package lib.app.core

import android.widget.ImageView
import app.core.tintImage
import app.core.toObservable as busEvents
import io.reactivex.Observable

/** The view helpers, under the package that some first-commit files import. */
fun ImageView.setTint(color: Int) = tintImage(color)

/** The app's bus events of this type. */
fun <T> Class<T>.toObservable(): Observable<T> = busEvents()
