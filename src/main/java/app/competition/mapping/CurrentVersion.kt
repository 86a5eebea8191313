/*
 * The single VersionState for an up-to-date build, also used when the version check fails.
 */
package app.competition.mapping

object CurrentVersion : VersionState()
