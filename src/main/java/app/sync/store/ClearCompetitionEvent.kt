package app.sync.store

import com.milerix.app.box.Competition

/**
 * Clears one event of a competition.
 */
class ClearCompetitionEvent(private val eventKey: String) : Function1<Competition, Unit> {
    /**
     * Sets the event field to null. Unknown keys change nothing.
     */
    override fun invoke(entity: Competition) {
        CompetitionSync.setEventValue(entity, eventKey, null)
    }
}
