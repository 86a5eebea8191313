package app.cube.model

import java.io.File

/** The folder that shared files (page captures) are written to, made when missing; the app's FileProvider exposes it. */
val CacheDirs.shareDir: File
    get() = getShareDir().apply {
        if (!exists() || isFile) mkdirs()
    }
