/*
 * Reads the finish flag; the argument must be a CreateRoomModel.
 */
package app.algorithm.actions

object FinishFlagSelector : (Any) -> Boolean {
    override fun invoke(p1: Any): Boolean { return (p1 as CreateRoomModel).finish }
}
