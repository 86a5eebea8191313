/*
 * Pulls the remark string out of a remark row model for binding.
 */
package app.solve.item

object RemarkTextMapper : (ItemSolveDetailRemarkModel)->String {
    override fun invoke(p1: ItemSolveDetailRemarkModel): String {
        return p1.remark
    }

}
