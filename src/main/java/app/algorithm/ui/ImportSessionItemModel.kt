package app.algorithm.ui

import app.mvi.Model
import java.util.Date

/**
 * One row of the shared-sets list: the published set as the server lists it, plus [status], the
 * row's download state (0 nothing to do, 1 not stored locally, 2 a newer version exists).
 */
class ImportSessionItemModel(
    @JvmField val id: String,
    @JvmField val downloadCount: Int,
    @JvmField val versionCode: Int,
    @JvmField val version: String,
    @JvmField val puzzle: Int,
    @JvmField val updated: Date,
    @JvmField val created: Date,
    @JvmField val title: String,
    @JvmField val count: Int,
    @JvmField var status: Int,
    @JvmField val permission: Int,
    @JvmField val isPublic: Boolean,
    @JvmField val userId: String
) : Model
