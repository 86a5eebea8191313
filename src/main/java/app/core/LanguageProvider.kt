/*
 * Returns the language code of the first entry in the system's default locale list.
 */
package app.core

import android.os.LocaleList
import java.util.Locale

class LanguageProvider : () -> String {

    override fun invoke(): String {
        val localeList = LocaleList.getDefault()
        val locale: Locale = localeList[0]
        return locale.language
    }

}
