/*
 * Holds one share entry: a platform code, a display name and an editable url.
 */
package app.competition.list

import app.mvvm.Model

internal data class ItemShareCompetitionModel(val platform: Int, val name: String, var url: String) : Model
