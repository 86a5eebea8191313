/*
 * Presenter for one case row. It merges its own mutations with three global event streams, each
 * narrowed by a filter built from this presenter. A selection change reloads the case by sid from
 * the ObjectBox store and rebuilds the text as prefix, decoded serialization and suffix. A
 * proficiency event sets completed only at exactly 100. A data change switches selectedId and
 * rebuilds the text from the synced algorithm and the mutation's decoded algorithm.
 */
package app.zendenor.ui

import android.text.TextUtils
import app.box.entity.AlgorithmCaseEntityInfo
import app.box.entity.StoreManager
import app.core.algorithm.ColorAlgorithm
import app.core.toObservable
import app.events.AlgorithmCaseSelectedChanged
import app.events.AlgorithmDataChanged
import app.events.SetCaseProficiency
import app.extension.getCaseData
import app.extension.prefixSpannable
import app.extension.suffixSpannable
import app.mvi.Mutation
import app.sync.store.AlgorithmDataSyncer
import com.milerix.app.box.AlgorithmCase
import io.objectbox.kotlin.boxFor
import io.objectbox.kotlin.query
import io.reactivex.Observable

open class CasePresenter(case: AlgorithmCase) : BaseCasePresenter<CaseModel>(CaseModel(case))
{
    override fun reduce(model: CaseModel, mutation: Mutation): CaseModel
    {
        when (mutation)
        {
            is AlgorithmCaseSelectedChanged ->
            {
                val id = model.id

                // If no entity has this sid, findFirst gives null and every later step receives
                // null.
                val algorithmCase = StoreManager.store.boxFor<AlgorithmCase>()
                    .query { equal(AlgorithmCaseEntityInfo.sid, id) }
                    .findFirst()

                val selected = algorithmCase?.getCaseData()

                // TextUtils.concat keeps the colour spans of each part in the joined text.
                model.setText(
                    TextUtils.concat(
                        selected.prefixSpannable,
                        ColorAlgorithm.decode(selected?.serialization).spannedString,
                        selected.suffixSpannable
                    )
                )
            }

            is SetCaseProficiency -> model.completed = mutation.progress == 100

            is AlgorithmDataChanged ->
            {
                // The id is set first so the lookup below uses the new algorithm.
                model.selectedId = mutation.id

                val algorithm = AlgorithmDataSyncer[model.selectedId]

                model.setText(
                    TextUtils.concat(
                        algorithm.prefixSpannable,
                        mutation.algorithm.spannedString,
                        algorithm.suffixSpannable
                    )
                )
            }
        }

        // The base reduce runs after every branch, so SetSpanned is still handled here.
        super.reduce(model, mutation)

        return model
    }

    override fun transformMutation(mutation: Observable<Mutation>): Observable<Mutation>
    {
        return Observable.merge(
            mutation,
            AlgorithmCaseSelectedChanged::class.java.toObservable()
                .filter(SidFilter(this)),
            SetCaseProficiency::class.java.toObservable()
                .filter(AlgorithmIdFilter(this)),
            AlgorithmDataChanged::class.java.toObservable()
                .filter(SidEqualsFilter(this))
        )
    }
}
