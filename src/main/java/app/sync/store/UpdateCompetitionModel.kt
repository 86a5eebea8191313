package app.sync.store

import app.core.JsonUtils
import app.list.model.competition.UserCompetitionItem
import com.milerix.app.box.Competition

/**
 * Stores [model] as JSON in the competition and clears or marks its events by their value lists;
 * events with an empty list are collected in [missingEvents].
 */
class UpdateCompetitionModel(
    private val model: UserCompetitionItem,
    private val missingEvents: MutableList<String>,
) : Function1<Competition, Unit> {
    override fun invoke(entity: Competition) {
        val json = JsonUtils.gson.toJson(model)
        entity.data = json
        // These are the keys setEventValue handles, so each one reaches a field.
        val keys = listOf(
            "cube2", "cube3", "cube4", "cube5", "cube6", "cube7", "bf3",
            "fm3", "oh3", "clock", "megaminx", "beltadex", "skewb", "sq1", "bf4", "bf5", "mbf3"
        )
        keys.forEach { event ->
            val values = model.getEventValues(event)
            // An empty list is both recorded as missing and stored as -1. The caller's list is
            // only appended to, never cleared.
            if (values?.isEmpty() == true) {
                missingEvents.add(event)
            }
            // Null clears the field. A non-empty list leaves the stored value as it was.
            if (values == null) {
                CompetitionSync.setEventValue(entity, event, null)
            } else if (values.isEmpty()) {
                CompetitionSync.setEventValue(entity, event, -1)
            }
        }
    }
}
