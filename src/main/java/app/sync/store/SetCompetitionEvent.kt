package app.sync.store

import com.milerix.app.box.Competition

/**
 * Sets one event of a competition to a fixed value.
 */
class SetCompetitionEvent(private val eventKey: String, private val eventValue: Int) :
    Function1<Competition, Unit> {
    /**
     * Writes the fixed value. Unknown keys change nothing.
     */
    override fun invoke(entity: Competition) {
        CompetitionSync.setEventValue(entity, eventKey, eventValue)
    }
}
