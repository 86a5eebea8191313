package app.competition.list

import com.milerix.app.box.Session

/**
 * Asks the server to add [item] to this session's competitions, as AddCompetitionToSessionConsumer
 * does for a session picked in a stream.
 */
fun Session.addCompetition(item: String) = AddCompetitionToSessionConsumer(item).accept(this)
