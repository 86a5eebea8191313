/*
 * A VersionState carrying a VersionModel obtained from the version API.
 */
package app.competition.mapping

import app.api.version.VersionModel

class NewVersion(@JvmField val version: VersionModel) : VersionState()
