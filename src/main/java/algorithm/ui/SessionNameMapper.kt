package algorithm.ui

import app.sync.store.AlgorithmSessionDao

/**
 * Names an updated set by its id for the update dialog: the stored set's name, or the id when the
 * set is not stored here.
 */
object SessionNameMapper : (String) -> CharSequence {
    override fun invoke(id: String): CharSequence = AlgorithmSessionDao.findById(id)?.name ?: id
}
