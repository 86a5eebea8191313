/*
 * Builds one SplitShape per coloured surface of a model and keeps its front mesh, and for some
 * back styles its back mesh, as children of this 3D object. rebuild detaches the previous meshes
 * and then builds new layers. Those come from createLayers when a subclass returns a list,
 * otherwise from createLayer for each colorMap key, highest surface value first. applyStyle gives
 * materials only to the layers present when it runs, so it has to be called again after rebuild.
 */
package app.animation

import android.opengl.GLES20
import app.color.Cell
import app.color.Surface
import app.color.ThemeColor
import org.rajawali3d.Object3D
import org.rajawali3d.materials.Material

abstract class BackedLayerGroup(
		var model: Cell<*>,
		val back: TileStyle,
		val symmetric: Boolean
) : Object3D() {
	
	abstract fun createLayer(surface: Surface): SplitShape
	
	open fun createLayers(): List<SplitShape>? = null
	
	var layers = listOf<SplitShape>()
	
	final override fun addChild(child: Object3D) = super.addChild(child)
	
	open fun applyStyle(value: (MaterialKey) -> Material) {
		layers.forEach { shape ->
			shape.positive.setMaterial(value(when {
				symmetric -> MaterialKey(ThemeColor.TransparentColor, shape.image, true, false)
				else -> MaterialKey(shape.color, shape.image, true, back == TileStyle.ColorCube || back == TileStyle.BlackCube)
			}))
			when (back) {
				TileStyle.BlackBack -> MaterialKey(ThemeColor.Black, shape.image, false, false)
				TileStyle.ColorBack -> MaterialKey(shape.color, shape.image, false, false)
				TileStyle.BlackCube -> MaterialKey(ThemeColor.Black, shape.image, false, true)
				TileStyle.ColorCube -> MaterialKey(shape.color, shape.image, false, true)
				else -> null
			}?.let { shape.negative.setMaterial(value(it)) }
		}
	}
	
	fun rebuild() {
		layers.forEach {
			removeChild(it.positive)
			// Same condition as the add step below, so only back meshes that were actually
			// attached get removed.
			if (!symmetric && back != TileStyle.SymmetryBack && back != TileStyle.NoBack) {
				removeChild(it.negative)
			}
		}
		layers = (createLayers() ?: model.colorMap.keys.sortedWith(descending).map { createLayer(it) }).onEach { layer ->
			super.addChild(layer.positive)
			layer.positive.apply {
				// With SymmetryBack no separate back mesh is added, so the front has to render
				// both faces itself.
				isDoubleSided = back == TileStyle.SymmetryBack && !symmetric
				// Symmetric fronts use alpha blending with depth writes off, so layers drawn
				// behind them stay visible.
				if (symmetric) {
					isTransparent = true
					isBlendingEnabled = true
					setBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA)
					isDepthMaskEnabled = false
				}
			}
			if (!symmetric && back != TileStyle.SymmetryBack && back != TileStyle.NoBack) {
				super.addChild(layer.negative)
			}
			if (back == TileStyle.BlackBack) {
				layer.negative.isDoubleSided = true
			}
		}
	}
	
	// orders surfaces by descending index
	private class DescendingComparator<T> : Comparator<T> {
		/**
		 * Compares b against a, giving descending order; surfaces with values 3 and 1 sort as 3,
		 * then 1.
		 */
		override fun compare(a: T?, b: T?) = (b as Surface).value.compareTo(((a as Surface)).value)
	}
	
	/**
	 * A surface missing from colorMap falls back to GrayColor.
	 */
	fun getStyle(surface: Surface): ThemeColor = model.colorMap[surface] ?: ThemeColor.GrayColor
	
	/** The colour on [surface], as the tetrahedron pieces name it. */
	fun getColor(surface: Surface): ThemeColor = getStyle(surface)
	
	companion object {
		private val descending = DescendingComparator<Surface>()
	}
	
}
