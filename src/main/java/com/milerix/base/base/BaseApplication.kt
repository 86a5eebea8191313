/*
 * Sets up app-wide state when the process starts: stores the instance for static access, makes
 * sure the root, data and cache directories exist, and records the app version once.
 */
package com.milerix.base.base

import androidx.multidex.MultiDexApplication
import app.cube.core.common.AppDirs
import app.cube.core.common.AppSettings
import app.cube.model.EmptyMove

open class BaseApplication : MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()

        // Set first so getInstance works for all code after it; reading context earlier throws
        // UninitializedPropertyAccessException.
        context = this

        if (!AppDirs.rootDir().exists() || !AppDirs.rootDir().isDirectory) {
            AppDirs.rootDir().mkdir()
        }

        if (!AppDirs.dataDir().exists() || !AppDirs.dataDir().isDirectory) {
            AppDirs.dataDir().mkdir()
        }

        if (!AppDirs.cacheDir().exists() || !AppDirs.cacheDir().isDirectory) {
            AppDirs.cacheDir().mkdir()
        }

        // Save the current version when none is stored yet.
        if (AppSettings.storedVersion == 0) {
            val editor = EmptyMove.EMPTY.edit2()
            editor.putInt("98b4892d", AppSettings.currentVersion())
            editor.editor.apply()

            // Also updates the setting itself, so the block is skipped while a version is
            // recorded.
            AppSettings.storedVersion = AppSettings.currentVersion()
        }
    }

    companion object {
        /** The current instance of the [BaseApplication] class. */
        lateinit var context: BaseApplication

        @JvmStatic
        fun getInstance(): BaseApplication = context

    }
}
