package app.competition.list

object RankingValueMapper : (CaseItemModel) -> Int {
    override fun invoke(model: CaseItemModel): Int {
        // -999 marks a missing rank
        return model.rank ?: -999
    }
}
