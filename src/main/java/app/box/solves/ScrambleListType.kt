/*
 * Carries the full generic type List<DownloadScrambleModel> to Gson, which type erasure would
 * otherwise lose.
 */
package app.box.solves

import app.download.DownloadScrambleModel
import com.google.gson.reflect.TypeToken

class ScrambleListType : TypeToken<List<DownloadScrambleModel>>()
