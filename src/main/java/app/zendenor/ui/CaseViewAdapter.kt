/*
 * Base row delegate for case images. At creation the image is made square at caseSize. At bind the
 * width is corrected, the height is set from the shape weight for the case level, and a scramble
 * event is sent while serialized data remains. The case id is then bound to the image loader
 * through NonEmptyFilter, and subclasses add their own bindings after calling bind.
 */
package app.zendenor.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import algorithm.ui.CaseListFragment
import app.core.dpToPx
import app.events.ScrambleSingleton
import app.image.loadSerialized
import app.mvi.adapter.ItemDelegate
import app.mvi.adapter.ViewHolder
import app.binding.add
import app.binding.createHolder
import app.binding.toBind
import com.lastcube.app.R
import cube.alg.ShapeSpec
import cube.alg.ShapeType11
import cube.alg.ShapeType12
import cube.alg.ShapeType13
import cube.alg.ShapeType2
import cube.alg.ShapeType3
import cube.alg.ShapeType5
import cube.alg.ShapeType6
import cube.alg.ShapeType7
import cube.alg.ShapeType8
import cube.alg.SizedShapeType1
import cube.alg.SizedShapeType10
import cube.alg.SizedShapeType19
import cube.alg.SizedShapeType4
import cube.alg.SizedShapeType9

abstract class CaseViewAdapter<T : BaseCasePresenter<M>, M : AlgorithmCaseModel> : ItemDelegate<T>
{
    override fun createViewHolder(itemView: View, parent: ViewGroup): ViewHolder
    {
        val caseSize = caseSize()

        val imageView = itemView.findViewById<ImageView>(R.id.caseView)

        val layoutParams = imageView.layoutParams

        layoutParams.width = caseSize

        layoutParams.height = caseSize

        imageView.layoutParams = layoutParams

        return createHolder(itemView, parent)
    }

    open fun bind(viewHolder: ViewHolder, viewModel: T, i: Int)
    {
        val imageView = viewHolder.itemView.findViewById<ImageView>(R.id.caseView)

        val caseLevel = viewModel.currentModel<M>().level

        val layoutParams = imageView.layoutParams

        val caseSize = caseSize()

        // Layout params are reassigned only when a value changed, which avoids needless layout
        // requests.
        if (layoutParams.width != caseSize)
        {
            layoutParams.width = caseSize

            imageView.layoutParams = layoutParams
        }

        // Levels not listed here, such as 14 to 18, get no spec.
        val shapeSpec: ShapeSpec? = when (caseLevel)
        {
            1 -> SizedShapeType1(1)

            2 -> ShapeType2()

            3 -> ShapeType3()

            4 -> SizedShapeType4(1)

            5 -> ShapeType5()

            6 -> ShapeType6()

            7 -> ShapeType7()

            8 -> ShapeType8()

            9 -> SizedShapeType9(1)

            10 -> SizedShapeType10(1)

            11 -> ShapeType11()

            12 -> ShapeType12()

            13 -> ShapeType13()

            19 -> SizedShapeType19(1)

            else -> null
        }

        // The height is the shape weight times the width; for example, a weight of 0.5 and a width
        // of 200 give 100. With no spec the weight is 1, which keeps the image square.
        val imageViewHeight = ((shapeSpec?.weight() ?: 1f) * layoutParams.width).toInt()

        if (layoutParams.height != imageViewHeight)
        {
            layoutParams.height = imageViewHeight

            imageView.layoutParams = layoutParams
        }

        // BaseCasePresenter only decodes if the algorithm is also not empty.
        if (viewModel.currentModel<M>().algorithmSerialization != null)
        {
            viewModel.events.accept(ScrambleSingleton.instance)
        }

        viewModel.toBind(viewHolder.scope) {
            add(CaseIdSelector, {
                imageView.loadSerialized(toString())
            }, NonEmptyFilter)
        }
    }

    /** The same as [bind], under the name the subclasses call. */
    fun bindCase(viewHolder: ViewHolder, viewModel: T, i: Int) = bind(viewHolder, viewModel, i)

    /**
     * For example, a cellWidth of 300 px and a dpToPx(8) of 16 px give 284 × 0.8 = 227.2, which
     * truncates to 227.
     */
    open fun caseSize(): Int
    {
        val cellWidth = CaseListFragment.cellWidth - dpToPx(8)

        return (cellWidth * 0.8).toInt()
    }
}
