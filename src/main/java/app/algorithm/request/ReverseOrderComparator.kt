/*
 * Sorts AlgorithmSessionModel items newest first by swapping the operands of compareValues.
 */
package app.algorithm.request

import app.data.model.AlgorithmSessionModel
import java.util.Comparator

/**
 * 按更新时间倒序排序
 */
class ReverseOrderComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T) = compareValues((o2 as AlgorithmSessionModel).updated, (o1 as AlgorithmSessionModel).updated)
}
