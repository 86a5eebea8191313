/*
 * Builds Gson with a millisecond date pattern plus zone offset; if building throws, it retries
 * without the offset.
 */
package app.core

import com.google.gson.Gson
import com.google.gson.GsonBuilder

class GsonProvider: () -> Gson {

    override fun invoke(): Gson = try {
       GsonBuilder().apply {
           setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
        }.create()
    } catch(e: Exception) {
        GsonBuilder().apply {
            setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
        }.create()
    }

}
