/*
 * Consumer at the end of the join pipeline. For each loaded CompetitionItemContent it starts
 * CompetitionActivity, passing the competition id, item, session id, scrambles, count and flag
 * under the keys Data to Data5.
 */
package app.competition.list

import android.content.Context
import app.model.result.CompetitionItemContent
import com.milerix.app.ui.competition.CompetitionActivity
import io.reactivex.functions.Consumer
import org.jetbrains.anko.startActivity

class CompetitionStarter(
    val context: Context,
    val competitionId: String,
    val flag: Boolean
) : Consumer<CompetitionItemContent> {
    override fun accept(o: CompetitionItemContent) {
        // The scrambles list is turned into an array before it is passed as an extra.
        context.startActivity<CompetitionActivity>(
            "Data" to competitionId,
            "Data1" to o.item,
            "Data2" to o.sessionId,
            "Data3" to o.scrambles.toTypedArray(),
            "Data4" to o.count,
            "Data5" to flag
        )
    }
}
