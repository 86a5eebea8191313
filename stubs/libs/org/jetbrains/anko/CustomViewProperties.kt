// Replacement for Anko's view properties (org.jetbrains.anko; anko-commons is not served).
// Only the members the app calls: TextView.textColor.
package org.jetbrains.anko

import android.widget.TextView

var TextView.textColor: Int
    @Deprecated("Property does not have a getter", level = DeprecationLevel.ERROR)
    get() = throw UnsupportedOperationException("Property does not have a getter")
    set(v) = setTextColor(v)
