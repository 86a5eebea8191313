package app.animation

import android.opengl.GLES20
import app.color.Cell
import app.color.Surface
import app.color.ThemeColor

abstract class BackedLayerGroup<T : Cell<S>, S : Surface>(
		var model: T,
		val back: TileStyle,
		val symmetric: Boolean
) : l3.e.d() {
	
	abstract fun createLayer(surface: S): SplitShape
	
	open fun createLayers(): List<SplitShape>? = null
	
	var layers = listOf<SplitShape>()
	
	final override fun k(d: l3.e.d) = super.k(d)
	
	/**
	 * The front material is transparent when symmetric; a back material is set only for the two
	 * back and two cube styles.
	 */
	open fun applyStyle(value: (MaterialKey) -> l3.e.k.b_2) {
		layers.forEach { shape ->
			shape.positive.t(value(when {
				symmetric -> MaterialKey(ThemeColor.TransparentColor, shape.image, true, false)
				else -> MaterialKey(shape.color, shape.image, true, back == TileStyle.ColorCube || back == TileStyle.BlackCube)
			}))
			when (back) {
				TileStyle.BlackBack -> MaterialKey(ThemeColor.Black, shape.image, false, false)
				TileStyle.ColorBack -> MaterialKey(shape.color, shape.image, false, false)
				TileStyle.BlackCube -> MaterialKey(ThemeColor.Black, shape.image, false, true)
				TileStyle.ColorCube -> MaterialKey(shape.color, shape.image, false, true)
				else -> null
			}?.let { shape.negative.t(value(it)) }
		}
	}
	
	fun rebuild() {
		// Negatives are removed under the same condition they are added in, so the two checks must
		// stay in step.
		layers.forEach {
			q(it.positive)
			if (!symmetric && back != TileStyle.SymmetryBack && back != TileStyle.NoBack) {
				q(it.negative)
			}
		}
		// Without createLayers, there is one layer per colored surface, highest index first.
		layers = (createLayers() ?: model.colorFor.keys.sortedWith(descending).map { createLayer(it) }).onEach { layer ->
			super.k(layer.positive)
			layer.positive.apply {
				y_2 = back == TileStyle.SymmetryBack && !symmetric
				if (symmetric) {
					// Symmetric fronts use standard alpha blending: source alpha, then one minus
					// source alpha.
					z = true
					J = true
					K = GLES20.GL_SRC_ALPHA
					L = GLES20.GL_ONE_MINUS_SRC_ALPHA
					N = false
					N = true
				}
			}
			if (!symmetric && back != TileStyle.SymmetryBack && back != TileStyle.NoBack) {
				super.k(layer.negative)
			}
			if (back == TileStyle.BlackBack) {
				layer.negative.y_2 = true
			}
		}
	}
	
	// orders surfaces by descending index
	private class DescendingComparator<T> : Comparator<T> {
		/**
		 * Elements that are null or not a Surface fail the cast.
		 */
		override fun compare(a: T?, b: T?) = (b as Surface).index.compareTo(((a as Surface)).index)
	}
	
	/**
	 * Surfaces with no mapped color use Default.
	 */
	fun getStyle(surface: S): ThemeColor = model.colorFor[surface] ?: ThemeColor.Default
	
	companion object {
		private val descending = DescendingComparator<Surface>()
	}
	
}
