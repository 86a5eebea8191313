/*
 * Sealed base for version-check outcomes, so a when over it is checked for completeness at compile
 * time.
 */
package app.competition.mapping

sealed class VersionState
