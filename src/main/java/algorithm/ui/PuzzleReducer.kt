/*
 * Runs the puzzle screen as an event source over one fixed list of cases, built from the database
 * along with the set's puzzle number and title. EmptyEvent2 and Marker become SetCase mutations
 * for the neighbouring case, and global case, proficiency and data events are merged in as further
 * mutations. reduce edits one PuzzleModel in place, moving its highlighted step index as the
 * status changes. buildStepIndices turns the solver's output into the step numbers that index
 * walks through.
 */
package algorithm.ui

import app.box.entity.AlgorithmCaseEntityInfo
import app.box.entity.AlgorithmSessionEntityInfo
import app.events.AlgorithmCaseSelectedChanged
import app.events.AlgorithmDataChanged
import app.events.EmptyEvent2
import app.events.Marker
import app.events.SetCase
import app.events.SetCaseProficiency
import app.events.SetPuzzleStatus
import app.events.Setting
import app.sync.store.AlgorithmCaseStatusDao
import app.sync.store.AlgorithmDataSyncer
import app.extension.emptySpannable
import app.extension.emptySpannableText
import app.extension.getCaseData
import app.extension.getCaseDataSid
import app.extension.getCaseProgress
import app.service.AlgorithmService
import app.service.Database
import app.service.getCases
import com.milerix.app.box.AlgorithmCase
import com.milerix.app.box.AlgorithmSession
import app.core.BaseEventSource
import core.notation.AlgorithmMove
import core.notation.AlgorithmSequence
import core.observeEvent
import core.preference.read
import core.puzzle.model.token.Algorithm2
import core.puzzle.model.token.ColorGroup
import core.puzzle.solver.SolutionFinder
import core.puzzle.solver.toElement
import io.objectbox.kotlin.boxFor
import io.objectbox.kotlin.query
import io.reactivex.Observable
import mvi.Event
import mvi.Model
import mvi.Mutation

class PuzzleReducer : BaseEventSource {
    val cases: List<AlgorithmCase>
    /**
     * Read once and cast to Boolean. It decides which status change advances the index, and
     * whether spanned marks one step or the whole algorithm.
     */
    val reverseEnabled = Setting.AlgorithmStepByStep.read() as Boolean
    /**
     * Puzzle number of the set, or 1 when the set isn't stored.
     */
    val sessionStep: Int
    val sessionTitle: String
    val initialModel: PuzzleModel

    /**
     * Property initializers such as reverseEnabled run before this body, so createModel can read
     * them here.
     */
    @Suppress("LeakingThis")
    constructor(cases: List<String>) {
        // Sids with no stored case are dropped and the given order is kept. At least one sid must
        // resolve, since last() throws on an empty list.
        this.cases = cases.mapNotNull { sid ->
            Database.store.boxFor<AlgorithmCase>().query {
                equal(AlgorithmCaseEntityInfo.sid, sid)
            }.findFirst()
        }
        val sessionSid = this.cases.last().sessionId
        val session = Database.store.boxFor<AlgorithmSession>().query {
            equal(AlgorithmSessionEntityInfo.sid, sessionSid)
        }.findFirst()
        this.sessionStep = session?.puzzle ?: 1
        this.sessionTitle = session?.name.orEmpty()
        this.initialModel = this.createModel(this.cases.last())
    }

    @Suppress("LeakingThis")
    constructor(sessionId: String, caseId: String, isTraining: Boolean) {
        this.cases = AlgorithmService.getCases(sessionId, isTraining).values.flatten()
        val session = Database.store.boxFor<AlgorithmSession>().query {
            equal(AlgorithmSessionEntityInfo.sid, sessionId)
        }.findFirst()
        this.sessionStep = session?.puzzle ?: 1
        this.sessionTitle = session?.name.orEmpty()
        // Starts on caseId, or on the last case when no case has that sid.
        this.initialModel = this.createModel(this.cases.find { it.sid == caseId } ?: this.cases.last())
    }

    /** The current model, as the screen reads it. */
    fun currentState(): PuzzleModel = currentModel() as PuzzleModel

    /** The current model, as the Java helpers read it. */
    fun getValue(): PuzzleModel = currentState()

    /** The set's puzzle, which the algorithm screens are opened with. */
    val defaultIndex: Int get() = sessionStep

    override fun observe(event: Event): Observable<Mutation> {
        when (event) {
            EmptyEvent2 -> {
                // At the first case, or when the current sid is absent (index -1), nothing is
                // emitted here and the event falls through to super.observe.
                this.cases.map(AlgorithmCase::sid).indexOf((currentModel() as PuzzleModel).id).let { index ->
                    if (index > 0) return Observable.just<Mutation>(SetCase(cases[index - 1]))
                }
            }

            Marker -> {
                // When the current sid is absent, indexOf gives -1 and the first case is chosen.
                // At the last case the event falls through.
                this.cases.map(AlgorithmCase::sid).indexOf((currentModel() as PuzzleModel).id).let { index ->
                    if (index < cases.size - 1) return Observable.just<Mutation>(SetCase(cases[index + 1]))
                }
            }

            else -> {}

        }
        return super.observe(event)
    }

    /**
     * Edits the given model in place and returns that same instance.
     */
    override fun reduce(model: Model, mutation: Mutation): Model {
        val m = (model as PuzzleModel)
        when (mutation) {
            is SetPuzzleStatus -> {
                // status transitions move the highlighted step
                when {
                    // These checks read the old status, which is overwritten only afterwards. With
                    // reverseEnabled off, status 2 followed by 4 advances the index; with it on, 2
                    // followed by 6 does.
                    !this.reverseEnabled && m.status == 2 && mutation.status == 4 -> m.index += 1
                    this.reverseEnabled && m.status == 2 && mutation.status == 6 -> m.index += 1
                    m.status == 6 && mutation.status == 9 -> {m.index -= 1}
                    // The index is not clamped, so stepping back from 0 leaves -1.
                    mutation.status == 10 -> m.index -= 1
                    mutation.status == 1 -> {m.index = DEFAULT_INDEX}
                    mutation.status == 7 -> {
                        m.index = m.steps.lastIndex
                    }
                }
                // An index outside m.steps, as with no steps, marks the first position.
                m.spanned = m.algorithm.spannedAt(m.steps.getOrElse(m.index) { DEFAULT_INDEX })
                m.status = mutation.status
            }

            is SetCase -> {
                val selectedId = mutation.algorithmCase.getCaseDataSid()
                // A new case restarts at the first step and leaves the status as it was.
                m.index = DEFAULT_INDEX
                m.id = mutation.algorithmCase.sid
                m.selectedId = selectedId
                m.serialization = mutation.algorithmCase.serialization
                // Parses the case's selected data, not the case's own serialization, which is kept
                // apart in m.serialization.
                m.algorithm = AlgorithmSequence.parse(mutation.algorithmCase.getCaseData()?.serialization)
                m.steps = buildStepIndices(m.algorithm)
                // Same choice as in createModel.
                m.spanned = if (this.reverseEnabled) m.algorithm.spannedAt(m.steps.getOrElse(m.index) { DEFAULT_INDEX }) else m.algorithm.spanned()
                m.proficiency = mutation.algorithmCase.getCaseProgress()
                m.prefix = emptySpannable()
                m.suffix = emptySpannableText()
                m.remark = mutation.algorithmCase.remark
            }

            is SetCaseProficiency -> {
                m.proficiency = mutation.progress
            }
        }
        return m
    }

    /**
     * Merges three global event streams into the screen's own mutations, each filtered by a
     * predicate built with this reducer.
     */
    override fun transformMutation(mutation: Observable<Mutation>): Observable<Mutation> {
        return Observable.merge(
            mutation,
            observeEvent(AlgorithmCaseSelectedChanged::class.java, false, 1).filter(SelectedSessionPredicate(this)).map {
                SetCase(it.algorithmCase)
            },
            observeEvent(SetCaseProficiency::class.java, false, 1).filter(SelectedLevelPredicate(this)),
            observeEvent(AlgorithmDataChanged::class.java, false, 1).filter(SelectedCasePredicate(this))
                .flatMap({ AlgorithmCaseFunction.INSTANCE.apply(it) as Observable<Mutation> }, false, Int.MAX_VALUE)
        )
    }

    override fun initialModel() = this.initialModel

    /**
     * Clamps only at the top. With steps [0, 1, 1, 2], position 2 gives 1 and any position from 3
     * up gives 2. No steps gives 0, and a negative position throws.
     */
    fun stepAt(position: Int): Int {
        val m = currentModel() as PuzzleModel
        if (m.steps.isEmpty()) return 0
        return when {
            position + 1 < m.steps.size -> m.steps[position]
            else -> m.steps[m.steps.lastIndex]
        }
    }

    fun createModel(case: AlgorithmCase): PuzzleModel {
        val status = AlgorithmCaseStatusDao.get(case.sid)
        // Uses the data the case's status selects. It falls back to the case's unfinished data
        // when there is no status or the selected id finds nothing.
        val data = if (status != null) {
            AlgorithmDataSyncer.get(status.selected) ?: AlgorithmDataSyncer.findUnfinishedByCase(case.sid)
        } else {
            AlgorithmDataSyncer.findUnfinishedByCase(case.sid)
        }

        // With no data found, parse gets null and selectedId becomes empty.
        val algorithm = AlgorithmSequence.parse(data?.serialization)
        val steps = buildStepIndices(algorithm)
        // index and status take their defaults, and proficiency is 0 for a case with no status.
        return PuzzleModel(
            id = case.sid,
            selectedId = data?.sid.orEmpty(),
            serialization = case.serialization,
            algorithm = algorithm,
            prefix = emptySpannable(),
            suffix = emptySpannableText(),
            spanned = if (this.reverseEnabled) algorithm.spannedAt(DEFAULT_INDEX) else algorithm.spanned(),
            steps = steps,
            proficiency = status?.progress ?: 0,
            remark = case.remark
        )
    }

    companion object {
        /**
         * The starting position, and the step number used when a position lies outside steps.
         */
        const val DEFAULT_INDEX = 0

        /**
         * Gives one step number for each Algorithm2 in the inspection followed by the solutions.
         * Equal items, compared as map keys, share the number of their first appearance, and new
         * items are numbered upward from 0.
         */
        @JvmStatic
        fun buildStepIndices(algorithm: AlgorithmSequence): List<Int> {
            val inspection = SolutionFinder.solve(algorithm.algorithms.map(AlgorithmMove::toElement)).let { it.inspection + it.solutions }
            var sequence = 0
            val indexMap = mutableMapOf<Any, Int>()
            val result = mutableListOf<Int>()
            for (item in inspection) {
                when (item) {
                    is Algorithm2 -> {
                        val index = indexMap[item]
                        if (index != null) {
                            result.add(index)
                        } else {
                            indexMap[item] = sequence
                            result.add(sequence)
                            sequence += 1
                        }
                    }

                    is ColorGroup -> {
                        // A group adds its number once for each Algorithm2 child and ignores other
                        // children. With no such child it adds nothing but still uses up a number.
                        // Example: A, a group holding two, A, B gives 0, 1, 1, 0, 2.
                        val items = item.items.filterIsInstance<Algorithm2>()
                        val itemCount = items.size
                        val index = indexMap[item]
                        if (index != null) {
                            repeat(itemCount) { result.add(index) }
                        } else {
                            indexMap[item] = sequence
                            repeat(itemCount) { result.add(sequence) }
                            sequence += 1
                        }
                    }

                    else -> continue
                }
            }
            return result
        }
    }
}
