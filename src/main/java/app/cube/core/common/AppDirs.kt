package app.cube.core.common

import com.milerix.base.base.BaseApplication
import java.io.File

/**
 * The app's own directories: the root, its data and its cache directory.
 */
object AppDirs {
    fun rootDir(): File = File(BaseApplication.context.filesDir, "app")

    fun dataDir(): File = File(rootDir(), "data")

    fun cacheDir(): File = File(rootDir(), "cache")
}
