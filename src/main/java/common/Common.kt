package common

import android.view.View
import android.view.ViewGroup

/** Takes [item] off the screen: a view leaves its parent; anything else is left as it is. */
fun detach(item: Any?) {
    if (item is View) (item.parent as? ViewGroup)?.removeView(item)
}
