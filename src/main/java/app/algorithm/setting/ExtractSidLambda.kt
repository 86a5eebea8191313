package app.algorithm.setting

class ExtractSidLambda : (CreateTagModel) -> Any? {
    /**
     * The result is nullable, so callers must handle a missing sid.
     */
    override fun invoke(item: CreateTagModel): Any? = item.algorithms.sid()

    companion object {
        /** The one instance the tag screen binds. */
        @JvmField
        val instance = ExtractSidLambda()
    }
}
