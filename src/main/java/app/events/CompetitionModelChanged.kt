/*
 * Wraps one CompetitionItem and compares by value. It implements neither Mutation nor Event.
 */
package app.events

import app.list.model.competition.CompetitionItem

data class CompetitionModelChanged(val model: CompetitionItem)
