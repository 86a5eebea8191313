/*
 * Keeps a local ObjectBox cache of scrambles keyed by a numeric type, fills it from downloads and
 * hands entries out one at a time. loadScramble is the entry point. It asks findScramble for a
 * stored entity and deletes that entity once served. When nothing is stored it calls
 * generateScramble, which either maps locally or, for kinds 205..209, calls downloadScramble first
 * to top up the cache. saveScramble writes the downloaded items. The box, the batch ids held in
 * preferences and cacheSizes are shared across these calls.
 */
package app.sync.store

import app.algorithm.sync.AccountManager
import app.box.entity.ScrambleEntityInfo
import app.box.entity.StoreManager
import app.box.solves.ScrambleDownloadRequest
import app.box.solves.TrainingClear
import app.core.App
import app.core.VersionManager
import app.download.DownloadScrambleModel
import app.list.viewmodel.ViewModelErrors
import app.beltadex.scramble.FailedGenerator
import app.beltadex.scramble.IntegerRangeMapper
import app.session.algorithm.CllAlgorithm
import app.session.algorithm.CmllAlgorithm
import app.session.algorithm.CollAlgorithm
import app.session.algorithm.Eg1Algorithm
import app.session.algorithm.Eg2Algorithm
import app.session.algorithm.F2lAlgorithm
import app.session.algorithm.OllAlgorithm
import app.session.algorithm.PllAlgorithm
import app.session.algorithm.SvAlgorithm
import app.session.algorithm.WvAlgorithm
import app.util.randomIndex
import com.milerix.app.box.Scramble
import io.objectbox.kotlin.boxFor
import io.objectbox.kotlin.query
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

object ScrambleRepository {

    @JvmField
    val instance = this

    /**
     * Object properties and the init block run in textual order, so the store and scrambleBox
     * exist before init calls removeByType; cacheSizes is still unset during init.
     */
    val store = StoreManager.open("Common", false)
    @JvmField
    val scrambleBox = store.boxFor<Scramble>()

    @JvmField
    val legacyTypes = mutableSetOf<Int>()

    init {
        // When the flag is set, drop cached scrambles of some types depending on the stored value
        if (VersionManager.checkUpgrade().first) {
            val type = App.preferences.getInt("987abe23", 0)
            // The thresholds nest: a stored value of 25 removes types 10 and 4 but keeps 6. A
            // value of 21 or lower removes 6, 10 and 4. Type 8 is removed on every upgrade.
            if (type <= 21)
                removeByType(6)

            if (type <= 30) {
                removeByType(10)
                removeByType(4)
            }
            removeByType(8)
        }
    }

    /**
     * Number of batch ids per type; types not listed fall back to 5 in downloadScramble.
     */
    val cacheSizes = mapOf(
            205 to 5,
            206 to 5,
            207 to 5,
            208 to 5,
            209 to 5
    )

    fun saveScramble(model: DownloadScrambleModel, type: Int) {
        val item = Scramble().apply {
            scramble = model.scrambleStart
            this.type = type
            // A downloaded end value wins; otherwise the type's algorithm set derives the code
            // from scrambleStart, and unknown types or a null code give an empty string.
            eigenvalues = model.scrambleEnd ?: when (type) {
                200 -> F2lAlgorithm
                201 -> OllAlgorithm
                202 -> PllAlgorithm
                203 -> CollAlgorithm
                204 -> CmllAlgorithm
                205 -> CllAlgorithm
                206 -> Eg1Algorithm
                207 -> Eg2Algorithm
                208 -> WvAlgorithm
                209 -> SvAlgorithm
                else -> null
            }?.getCodeFor(model.scrambleStart) ?: ""
        }

        scrambleBox.put(item)
    }

    /**
     * Removes every entity of the type in one call; no matches means an empty removal.
     */
    fun removeByType(type: Int) {
        scrambleBox.remove(scrambleBox.query {
            equal(ScrambleEntityInfo.type, type)
        }.find())
    }

    // Downloads another batch of scrambles while the box holds 200 or fewer of this type;
    // the batch id is picked among those not listed in the preferences under the type name
    fun downloadScramble(type: Int) = scrambleBox.run {
        val typeNumber = query {
            equal(ScrambleEntityInfo.type, type)
        }.count()

        // At 200 stored items a batch is still fetched; at 201 the call only emits Unit.
        if (typeNumber <= 200) {
            // Types without a name give a null id, which becomes
            // Observable.error(ViewModelErrors.notSupport) below.
            val id = getTypeName(type)?.let { typeName ->
                val fromPreference = App.preferences.getString(typeName, "")
                        .split(",")
                        .mapNotNull { key ->
                            key.toIntOrNull()
                        }

                // The stored string is comma-separated, and unparsable pieces are dropped, so an
                // empty preference contributes nothing; for 205..209 the user settings lists are
                // merged in and duplicates removed.
                val ids = fromPreference
                        .plus(getTypeName(type).let { kind ->
                            when (kind) {
                                getTypeName(205) -> AccountManager.userSettings?.collectionIds
                                getTypeName(206) -> AccountManager.userSettings?.extraGroup1
                                getTypeName(207) -> AccountManager.userSettings?.extraGroup2
                                getTypeName(208) -> AccountManager.userSettings?.watchedIds
                                getTypeName(209) -> AccountManager.userSettings?.savedIds
                                else -> null
                            } ?: listOf()
                        })
                        .distinct()

                val cacheSize = cacheSizes[type] ?: 5
                when {
                    ids.size < cacheSize -> {
                        // With cacheSize 5 and ids [0, 2], filtered is [1, 3, 4], and one of them
                        // is chosen at random.
                        val filtered = (0 until cacheSize).filter { !ids.contains(it) }
                        filtered[randomIndex(filtered.size)]

                    }
                    else -> {
                        // every batch was used: reset the stored ids and start over
                        App.preferences.edit {
                            putString(typeName, "")
                        }

                        // Subscribed without waiting; the disposable is parked in
                        // AccountManager.disposables.
                        TrainingClear(type).observeList()
                                .subscribe()
                                .let { d ->
                                    AccountManager.disposables.add(d)
                                }
                        randomIndex(cacheSize)
                    }
                }
            }

            id?.let {
                // Each emitted list passes through ScrambleCacheAdder, then ScrambleSaver with the
                // same type and id; doOnError only observes, so errors still reach the caller.
                ScrambleDownloadRequest(type, id)
                        .observeList()
                        .flatMap({ ScrambleCacheAdder(type).apply(it) as Observable<Unit> }, false, Int.MAX_VALUE)
                        .doOnNext(ScrambleSaver(type, id))
                        .doOnError(ErrorIgnorer.INSTANCE)
            } ?: Observable.error(ViewModelErrors.notSupport)
        } else Observable.just(Unit)
    }

    fun generateScramble(cube: Int, kind: Int?) = when {
        // Null kinds and kinds outside 205..209 are mapped on a new thread from cube and kind; the
        // others download first, and any error is toasted and replaced by a FailedGenerator
        // scramble with empty eigenvalues.
        kind == null || kind !in 205..209 -> Observable.just(Unit)
                .observeOn(Schedulers.newThread())
                .map(IntegerRangeMapper(cube, kind))
                .map(ScrambleMapper(kind))
        else -> downloadScramble(type = kind)
                .flatMap({ ScrambleLoader(kind, cube).apply(it) as Observable<ScrambleModel> }, false, Int.MAX_VALUE)
                .doOnError(ErrorToaster.INSTANCE)
                .onErrorResumeNext(Observable.just(ScrambleModel(scramble = FailedGenerator().generate(), eigenvalues = "")))
    }

    /**
     * The lookup key is kind when given, else cube. Removing the entity before emitting means each
     * cached scramble is served once; if removal throws, a fresh one is generated instead.
     */
    fun loadScramble(cube: Int, kind: Int?) = findScramble(kind ?: cube).let { entity ->
        when (entity) {
            null -> generateScramble(cube = cube, kind = kind)
            else -> try  {
                scrambleBox.remove(entity)
                Observable.just(ScrambleModel(scramble = entity.scramble, eigenvalues = entity.eigenvalues))
            } catch (ex: Exception) {
                generateScramble(cube = cube, kind = kind)
            }
        }
    }.subscribeOn(Schedulers.computation())
            .doOnNext(ScrambleFiller(kind ?: cube))

    // Tries up to three random eigenvalues of the algorithm set before falling back to any scramble of the type
    fun findScramble(type: Int) = scrambleBox.run {
        // Codes come from the type's algorithm set; types without a set get an empty list and go
        // straight to the type query.
        val eigenvalues = when (type) {
            200 -> F2lAlgorithm
            201 -> OllAlgorithm
            202 -> PllAlgorithm
            203 -> CollAlgorithm
            204 -> CmllAlgorithm
            205 -> CllAlgorithm
            206 -> Eg1Algorithm
            207 -> Eg2Algorithm
            208 -> WvAlgorithm
            209 -> SvAlgorithm
            else -> null
        }?.sessionIds ?: listOf()

        when(eigenvalues.isEmpty()) {
            false -> {
                (0 until 3).firstNotNullOfOrNull {
                    val code = eigenvalues[randomIndex(eigenvalues.size)]
                    query {
                        equal(ScrambleEntityInfo.eigenvalues, code)
                    }.findFirst()
                }
            }
            else -> null
        } ?: query {
            equal(ScrambleEntityInfo.type, type)
        }.findFirst()
    }

    /**
     * These names serve as preference keys in downloadScramble; numbers not listed, such as 11,
     * give null.
     */
    fun getTypeName(type: Int) = when(type) {
        205 -> "cll"
        206 -> "eg1"
        207 -> "eg2"
        208 -> "wv"
        209 -> "sv"
        1 -> "wca3"
        0 -> "wca2"
        2 -> "wca4"
        3 -> "wca5"
        4 -> "wca6"
        5 -> "wca7"
        7 -> "wca_megaminx"
        6 -> "wca_beltadex"
        9 -> "wca_skewb"
        8 -> "wca_sq1"
        10 -> "wca-clock"
        201 -> "oll"
        202 -> "pll"
        200 -> "f2l"
        204 -> "cmll"
        203 -> "coll"
        101 -> "f2l4"
        100 -> "cross"
        else -> null
    }
}
