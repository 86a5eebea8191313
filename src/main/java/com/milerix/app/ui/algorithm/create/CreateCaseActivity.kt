/*
 * Lets the user create or edit an algorithm case. Its list shows the algorithm rows, an add-group
 * row, a thumbnail header and a remark row. loadCaseData fills the shared state (serialization,
 * thumbnailHeader, caseExtra, algorithms, remark) from the intent extras. It must run before
 * buildItems, which reads the lateinit fields. Row clicks, bus events and the save menu each hand
 * this activity to consumer objects, and those consumers change that state. Saving checks the
 * remark first, then runs CaseSaveConsumer and CreateCaseFinishConsumer in that order.
 */
package com.milerix.app.ui.algorithm.create

import android.view.Menu
import android.view.MenuItem
import app.core.dpToPx
import app.core.getResString
import cube.alg.AlgorithmCaseModel
import cube.alg.AlgorithmParser
import cube.alg.ShapeIndex
import cube.alg.ShapeSpec
import app.cube.core.puzzle.ShapeSpecQ
import app.cube.core.puzzle.ShapeSpecT
import app.cube.core.puzzle.ShapeSpecV
import cube.alg.ShapeType12
import cube.alg.ShapeType5
import app.puzzle.algorithm.ReverseAlgorithm
import app.cube.core.puzzle.board.Board
import app.piece.DodecahedronModel
import app.hex.model.HexBoardModel
import app.board.layout.TileModel
import app.cube.core.puzzle.turn.TurnBoard
import app.core.eventsOf as watch
import app.algorithm.group.item.AddGroupItemDelegate
import app.algorithm.group.item.AlgorithmCaseAdapter
import app.algorithm.group.item.AlgorithmDataModel
import app.algorithm.group.item.AlgorithmHeaderModel
import app.algorithm.group.item.CaseAlgorithmItemDelegate
import app.algorithm.group.item.EmptyGroupViewModel
import app.dialog.rx.ContentTextItem
import app.search.rx.RemarkItemModel
import app.events.AddAlgorithmEvent
import app.events.InputRange
import app.events.SetCustomThumbnail
import app.events.TextValidator
import app.session.remove.AlgorithmGroupRepository
import app.algorithm.session.AlgorithmAddConsumer
import app.algorithm.session.CaseActionObserver
import app.algorithm.session.CaseItemFunction
import app.algorithm.session.CaseLoadConsumer
import app.algorithm.session.CaseSaveConsumer
import app.algorithm.session.CreateCaseFinishConsumer
import app.list.ViewComponent
import app.list.adapter.ItemAdapter
import app.list.adapter.ItemViewAdapter
import app.list.adapter.ItemViewModel
import com.milerix.app.ui.base.BaseNormalListActivity
import com.lastcube.app.R
import app.binding.itemClicks as forItemViewAction

class CreateCaseActivity : BaseNormalListActivity() {
    companion object {
        const val REQUEST_CODE = 0
    }

    override var pageTitle: String = getResString(R.string.create_algorithm_case)

    /**
     * Keys are row layouts and values are their spacing, converted from dp to pixels: 1dp between
     * algorithm rows, and 12dp for the add-group and thumbnail rows.
     */
    override fun getDecorations(): Map<Int, Int> = mapOf(
        R.layout.item_case_algorihtm_view to 1.dpToPx(),
        R.layout.item_add_group to 12.dpToPx(),
        R.layout.item_case_thumbnail to 12.dpToPx()
    )

    /**
     * Picks the row binder by the model's runtime type; any other model, such as the
     * RemarkItemModel added by buildItems, falls to ContentTextItem(true).
     */
    override fun createDelegate(viewModel: ItemViewModel<out ViewComponent>): ItemViewAdapter<*> {
        return when (viewModel) {
            is EmptyGroupViewModel -> AddGroupItemDelegate()
            is AlgorithmDataModel -> CaseAlgorithmItemDelegate()
            is AlgorithmHeaderModel -> AlgorithmCaseAdapter()
            else -> ContentTextItem(true)
        }
    }

    /**
     * Each row click is first mapped by CaseItemFunction, then handled by CaseActionObserver. The
     * subscription is kept in disposables so it is released with the activity's other
     * subscriptions.
     */
    override fun onAdapterCreated(adapter: ItemAdapter) {
        val disposable = adapter.forItemViewAction()
            .map(CaseItemFunction(this@CreateCaseActivity))
            .subscribe(CaseActionObserver(this@CreateCaseActivity))
        disposables.add(disposable)
    }

    /**
     * Row order is the algorithm rows, then the add-group row, the thumbnail header and the
     * remark. With two algorithms the list has five items, and the last three are always present.
     */
    override fun buildItems(): List<ItemViewModel<out ViewComponent>> {
        val viewModels = mutableListOf<ItemViewModel<out ViewComponent>>()
        viewModels.addAll(algorithms)
        viewModels.add(EmptyGroupViewModel())
        viewModels.add(AlgorithmHeaderModel(serialization, thumbnailHeader))
        viewModels.add(RemarkItemModel(remark))
        return viewModels
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.save, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Reads the rows now shown in items rather than the algorithms field. first() would throw
     * NoSuchElementException if the header or remark row were missing, but buildItems always adds
     * both.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val algorithms = items.filterIsInstance<AlgorithmDataModel>()
        val thumbnailModel = items.filterIsInstance<AlgorithmHeaderModel>().first()
        val remarkModel = items.filterIsInstance<RemarkItemModel>().first()
        // With no algorithm rows nothing is saved, and the call goes straight to super.
        if(algorithms.isNotEmpty()) {
            // The remark must stay within 0..40 characters before the case is saved
            val remarkObservable = TextValidator.checkTextRange(
                remarkModel.getItemHolder().itemValue,
                InputRange(getResString(R.string.remark), 0, 40),
                0
            )
            // The save and finish consumers run only on values that the remark check emits. For
            // example, a 41-character remark is outside the 0..40 range passed above.
            val disposable = remarkObservable.doOnNext(
                CaseSaveConsumer(
                    this@CreateCaseActivity,
                    thumbnailModel,
                    algorithms,
                    remarkModel
                )
            )
                .subscribe(CreateCaseFinishConsumer(this@CreateCaseActivity))
            disposables.add(disposable)
        }
        // Returns the base class result whether or not a save was started.
        return super.onOptionsItemSelected(item)
    }

    override val isBackNavigationEnabled: Boolean = true

    override fun getLayoutResId(): Int {
        return R.layout.activity_base_list_no_refresh
    }

    /**
     * The base subscriptions are set up first. Added algorithms go to AlgorithmAddConsumer and
     * custom thumbnails go to CaseLoadConsumer, each kept in disposables.
     */
    override fun subscribeToEvents() {
        super.subscribeToEvents()
        val addDisposable = watch(AddAlgorithmEvent::class.java)
            .doOnNext(AlgorithmAddConsumer(this@CreateCaseActivity))
            .subscribe()
        disposables.add(addDisposable)
        val thumbnailDisposable = watch(SetCustomThumbnail::class.java)
            .doOnNext(CaseLoadConsumer(this@CreateCaseActivity))
            .subscribe()
        disposables.add(thumbnailDisposable)
    }

    /**
     * Read once on first use. A missing "Data" extra gives type 1, which loadCaseData sets up as
     * HexBoardModel(3).
     */
    val puzzleType: Int by lazy {
        intent.getIntExtra("Data", 1)
    }

    /**
     * A missing "Data1" extra becomes an empty string, which loadCaseData treats as a new case.
     */
    val caseId: String by lazy {
        intent.getStringExtra("Data1") ?: ""
    }

    @JvmField
    var caseExtra : String? = null

    /**
     * Both are lateinit: they are set in loadCaseData, and reading either before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var serialization : String
    lateinit var thumbnailHeader : ShapeSpec

    /**
     * Starts empty, is replaced by the stored remark when editing, and is passed into
     * RemarkItemModel by buildItems.
     */
    var remark : String = ""

    /**
     * Has no storage of its own: getting or setting it reads or replaces algorithmItems.
     */
    var algorithms: List<AlgorithmDataModel>
        get() = algorithmItems
        set(value) { algorithmItems = value }

    /** The algorithm rows (the same list as [algorithms]), as the row actions name them. */
    @JvmField
    var algorithmItems: List<AlgorithmDataModel> = emptyList()

    /**
     * With the last algorithm row gone the thumbnail shows the solved puzzle again, as for a new
     * case, so that the next algorithm added sets it (see AlgorithmAddConsumer).
     */
    fun onAllAlgorithmsRemoved() {
        // If no model exists for the puzzle type, the method returns and leaves all state
        // unchanged.
        val solved = AlgorithmParser.modelOf(puzzleType) ?: return
        // Uses the current thumbnailHeader, so this must run after loadCaseData has set it.
        serialization = solved.serialize(thumbnailHeader)
        // Type 8 gets the same extra shape (null, false, ShapeIndex(0)) as its new-case setup in
        // loadCaseData; every other type gets (true, null, null).
        caseExtra = if (puzzleType == 8) {
            AlgorithmCaseModel(ReverseAlgorithm(listOf(), listOf()), null, false, ShapeIndex(0)).toJson()
        } else {
            AlgorithmCaseModel(ReverseAlgorithm(listOf(), listOf()), true, null, null).toJson()
        }
    }

    override fun createItems() = buildItems()

    /**
     * Resolves to activity_base_list_no_refresh through getLayoutResId.
     */
    override val layoutId: Int
        get() = getLayoutResId()

    /**
     * There are three outcomes. A stored case fills the state from its data. No stored case with
     * an empty id sets defaults for a new case. An id with no stored case closes the activity.
     */
    override fun loadCaseData() {
        // The result pairs the case record (first) with its stored algorithms (second), or is null
        // when nothing is stored under caseId.
        val caseData = AlgorithmGroupRepository.findCaseWithData(caseId)
        if(caseData != null) {
            serialization = caseData.first.serialization
            caseExtra = caseData.first.extra
            thumbnailHeader =
                ShapeSpec.create((caseData.first).thumbnailType, puzzleType)!!
            // Each stored algorithm becomes one row model, keeping the stored order.
            algorithms = caseData.second.map { AlgorithmDataModel(it) }
            remark = caseData.first.remark
        } else if(caseId.isEmpty()) {
            // A new case starts from a default thumbnail for the puzzle type
            when(puzzleType) {
                // Types 0 to 5 all use ShapeSpecQ with a HexBoardModel of size puzzleType + 2; for
                // example, type 3 uses HexBoardModel(5).
                0 -> {
                    thumbnailHeader = ShapeSpecQ(puzzleType)
                    serialization = HexBoardModel(2).serialize(thumbnailHeader)
                    caseExtra = AlgorithmCaseModel(ReverseAlgorithm(listOf(), listOf()), true, null, null).toJson()
                }
                1 -> {
                    thumbnailHeader = ShapeSpecQ(puzzleType)
                    serialization = HexBoardModel(3).serialize(thumbnailHeader)
                    caseExtra = AlgorithmCaseModel(ReverseAlgorithm(listOf(), listOf()), true, null, null).toJson()
                }
                2 -> {
                    thumbnailHeader = ShapeSpecQ(puzzleType)
                    serialization = HexBoardModel(4).serialize(thumbnailHeader)
                    caseExtra = AlgorithmCaseModel(ReverseAlgorithm(listOf(), listOf()), true, null, null).toJson()
                }
                3 -> {
                    thumbnailHeader = ShapeSpecQ(puzzleType)
                    serialization = HexBoardModel(5).serialize(thumbnailHeader)
                    caseExtra = AlgorithmCaseModel(ReverseAlgorithm(listOf(), listOf()), true, null, null).toJson()
                }
                4 -> {
                    thumbnailHeader = ShapeSpecQ(puzzleType)
                    serialization = HexBoardModel(6).serialize(thumbnailHeader)
                    caseExtra = AlgorithmCaseModel(ReverseAlgorithm(listOf(), listOf()), true, null, null).toJson()
                }
                5 -> {
                    thumbnailHeader = ShapeSpecQ(puzzleType)
                    serialization = HexBoardModel(7).serialize(thumbnailHeader)
                    caseExtra = AlgorithmCaseModel(ReverseAlgorithm(listOf(), listOf()), true, null, null).toJson()
                }
                // Type 6 uses ShapeSpecT with TileModel(false).
                6 -> {
                    thumbnailHeader = ShapeSpecT()
                    serialization = TileModel(false).serialize(thumbnailHeader)
                    caseExtra = AlgorithmCaseModel(ReverseAlgorithm(listOf(), listOf()), true, null, null).toJson()
                }
                // Type 7 uses ShapeType5 with DodecahedronModel.
                7 -> {
                    thumbnailHeader = ShapeType5()
                    serialization = DodecahedronModel().serialize(thumbnailHeader)
                    caseExtra = AlgorithmCaseModel(ReverseAlgorithm(listOf(), listOf()), true, null, null).toJson()
                }
                // Type 8 is the only new-case type whose extra is built as (null, false,
                // ShapeIndex(0)); onAllAlgorithmsRemoved builds the same one.
                8 -> {
                    thumbnailHeader = ShapeSpecV()
                    serialization = TurnBoard().serialize(thumbnailHeader)
                    caseExtra = AlgorithmCaseModel(ReverseAlgorithm(listOf(), listOf()), null, false, ShapeIndex(0)).toJson()
                }
                // Type 9 uses ShapeType12 with Board.
                9 -> {
                    thumbnailHeader = ShapeType12()
                    serialization = Board().serialize(thumbnailHeader)
                    caseExtra = AlgorithmCaseModel(ReverseAlgorithm(listOf(), listOf()), true, null, null).toJson()
                }
            }
        }
        else {
            // A case id was given but nothing is stored under it, so the activity closes without
            // setting the lateinit fields.
            finish()
        }
    }
}
