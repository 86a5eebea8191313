/*
 * Renders the tile shapes (triangle, five-point outline, square, wide rectangle) into ARGB bitmaps
 * at a requested size, with optional padding, corner radius and stroke. Each subclass has a shared
 * instance and a fixed type number: square 0, triangle 1, rectangle 2, star 3. Equality and
 * hashing use only that number, so any two objects of one subclass compare equal. Where a stroke
 * is drawn, it is painted first as a larger shape, and the fill is then drawn inset by strokeWidth
 * on top of it.
 */
package app.animation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import app.core.buildClosedPath
import app.core.cube.alg.geometry.Point2
import timber.log.Timber
import top.defaults.drawabletoolbox.DrawableBuilder

abstract class ShapeType {
	
	abstract fun render(size: Int, radius: Int, fillColor: Int, strokeWidth: Int, strokeColor: Int, padding: Int, backgroundColor: Int): Bitmap
	
	abstract val type: Int
	
	override fun hashCode(): Int {
		return type.hashCode()
	}
	
	/**
	 * Anything that is not a ShapeType falls back to identity comparison.
	 */
	override fun equals(other: Any?): Boolean {
		if (other is ShapeType) {
			return type == other.type
		}
		return super.equals(other)
	}
	
	class TriangleShape : ShapeType() {
		companion object {
			val instance = TriangleShape()
		}
		
		override fun render(size: Int, radius: Int, fillColor: Int, strokeWidth: Int, strokeColor: Int, padding: Int, backgroundColor: Int): Bitmap {
			// 1.732 ≈ √3, the ratio for an equilateral triangle; because integer division runs
			// first, size 100 gives 50 × 1.732 = 86 pixels high.
			val height = (size / 2 * 1.732).toInt()
			val imageBlack = Bitmap.createBitmap(size, height, Bitmap.Config.ARGB_8888)
			// The inset is half of padding plus stroke, and the x inset is √3 times it so the
			// slanted sides stay parallel; with padding 4 and stroke 2 the fill triangle is (5.2,
			// 3), (94.8, 3), (50, 80), and its apex points downward.
			val dm = 0.5f * (padding + strokeWidth).toFloat()
			val delta = 1.732f * dm
			var coordinateList = listOf(
					Point2(delta, dm),
					Point2((size - delta), dm),
					Point2((size / 2).toFloat(), height - 2f * dm)
			)
			// The stroke triangle is inset by padding only, giving (3.5, 2), (96.5, 2), (50, 82)
			// in the same example, so a rim of stroke colour shows around the fill.
			val dm2 = 0.5f * padding.toFloat()
			val delta2 = 1.732f * dm2
			val coordinateList2 = listOf(
					Point2(delta2, dm2),
					Point2((size - delta2), dm2),
					Point2((size / 2).toFloat(), height - 2f * dm2)
			)
			val paint = Paint().apply {
				isAntiAlias = true
				pathEffect = CornerPathEffect(radius.toFloat())
			}
			val canvas = Canvas(imageBlack)
			
			// The stroke is skipped when it has zero width or matches the background; the triangle
			// never paints the background, so its corners stay transparent.
			if (strokeWidth > 0 && strokeColor != backgroundColor) {
				val path = Path()
				paint.color = strokeColor
				path.buildClosedPath(*coordinateList2.toTypedArray())
				canvas.drawPath(path, paint)
			}
			
			paint.color = fillColor
			val path = Path()
			path.buildClosedPath(*coordinateList.toTypedArray())
			canvas.drawPath(path, paint)
			
			return imageBlack
		}
		
		override val type: Int
			get() = 1
	}
	
	class StarShape : ShapeType() {
		companion object {
			val instance = StarShape()
		}
		
		override fun render(size: Int, radius: Int, fillColor: Int, strokeWidth: Int, strokeColor: Int, padding: Int, backgroundColor: Int): Bitmap {
			// With size 100, sizeX is 180, so the bitmap is 291 × 277 with x1 = 145 and y1 = tan
			// 36° × 145 ≈ 105.
			val sizeX = 1.8 * size
			val width = (sizeX * 1.618).toInt()
			val height = (sizeX * 1.539).toInt()
			val x1 = (width / 2).toFloat()
			val y1 = Math.tan(toRadians(36).toDouble()).toFloat() * x1
			val x3 = width / 1.618 * Math.sin(toRadians(18).toDouble()).toFloat()
			val x4 = (width - x3)
			// inset of the outline relative to the bitmap height
			val delta = (padding + strokeWidth) / height.toFloat()
			// Five vertices in order (top centre, right, lower right, lower left, left), each
			// pulled inward by the fractional inset delta.
			var coordinateList = listOf(
					Point2(x1, delta),
					Point2(width - Math.sin(toRadians(72).toDouble()).toFloat() * (width * delta), y1 - Math.cos(toRadians(72).toDouble()).toFloat() * (y1 * delta)),
					Point2((x4 - x4 * delta * Math.cos(toRadians(54).toDouble()).toFloat()).toFloat(), height - Math.sin(toRadians(54).toDouble()).toFloat() * (delta * height)),
					Point2((delta * x3 * Math.cos(toRadians(54).toDouble()).toFloat() + x3).toFloat(), height - delta * height * Math.sin(toRadians(54).toDouble()).toFloat()),
					Point2(width * delta * Math.sin(toRadians(72).toDouble()).toFloat(), y1 - y1 * delta * Math.cos(toRadians(72).toDouble()).toFloat())
			)
			Timber.d("coordinate  " + coordinateList[0].toString() + "  " + coordinateList[1].toString() + "  " + coordinateList[2].toString() + "  " + coordinateList[3].toString() + "  " + coordinateList[4].toString())
			val imageBlack = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
			val paint = Paint().apply {
				isAntiAlias = true
				pathEffect = CornerPathEffect(radius.toFloat())
			}
			val canvas = Canvas(imageBlack)
			
			paint.color = fillColor
			val path = Path()
			path.buildClosedPath(*coordinateList.toTypedArray())
			canvas.drawPath(path, paint)
			
			return imageBlack
		}
		
		/**
		 * Converts degrees to radians in floating point, so 180 becomes π.
		 */
		fun toRadians(degree: Int): Float {
			return (degree.toFloat() / 180 * Math.PI).toFloat()
		}
		
		override val type: Int
			get() = 3
	}
	
	class SquareShape : ShapeType() {
		companion object {
			val instance = SquareShape()
		}
		
		override fun render(size: Int, radius: Int, fillColor: Int, strokeWidth: Int, strokeColor: Int, padding: Int, backgroundColor: Int): Bitmap {
			
			// With size 100, padding 4 and stroke 2, the stroke square covers 4..96 and the fill
			// square 6..94, which is 88 pixels across.
			val shapeSize = size - 2 * (strokeWidth + padding)
			val shape = DrawableBuilder()
					.rectangle()
					.width(shapeSize)
					.height(shapeSize)
					.cornerRadius(radius)
					.solidColor(fillColor)
					.build()
			val imageBlack = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
			val canvas = Canvas(imageBlack)
			// The background is painted over the whole bitmap before any shape is drawn, unlike
			// the triangle.
			canvas.drawColor(backgroundColor)
			if (strokeWidth > 0 && strokeColor != backgroundColor) {
				val strokeShape = DrawableBuilder()
						.rectangle()
						.width(size - 2 * padding)
						.height(size - 2 * padding)
						.cornerRadius(radius)
						.solidColor(strokeColor)
						.build()
				strokeShape.setBounds(padding, padding, size - padding, size - padding)
				strokeShape.draw(canvas)
			}
			
			shape.setBounds(padding + strokeWidth, padding + strokeWidth, size - padding - strokeWidth, size - padding - strokeWidth)
			shape.draw(canvas)
			return imageBlack
		}
		
		override val type: Int
			get() = 0
	}
	
	class RectangleShape : ShapeType() {
		companion object {
			val instance = RectangleShape()
		}
		
		override fun render(size: Int, radius: Int, fillColor: Int, strokeWidth: Int, strokeColor: Int, padding: Int, backgroundColor: Int): Bitmap {
			
			// The bitmap is 1.85 times as wide as it is high; size 100 gives 185 × 100, with the
			// fill at x 6..179 and y 6..94 for padding 4 and stroke 2.
			val x = (size * 1.85).toInt()
			
			val shapeSize = size - 2 * (strokeWidth + padding)
			val shape = DrawableBuilder()
					.rectangle()
					.width(x - 2 * (strokeWidth + padding))
					.height(shapeSize)
					.cornerRadius(radius)
					.solidColor(fillColor)
					.build()
			val imageBlack = Bitmap.createBitmap(x, size, Bitmap.Config.ARGB_8888)
			val canvas = Canvas(imageBlack)
			canvas.drawColor(backgroundColor)
			if (strokeWidth > 0 && strokeColor != backgroundColor) {
				val strokeShape = DrawableBuilder()
						.rectangle()
						.width(x - 2 * padding)
						.height(size - 2 * padding)
						.cornerRadius(radius)
						.solidColor(strokeColor)
						.build()
				strokeShape.setBounds(padding, padding, x - padding, size - padding)
				strokeShape.draw(canvas)
			}
			
			shape.setBounds(padding + strokeWidth, padding + strokeWidth, x - padding - strokeWidth, size - padding - strokeWidth)
			shape.draw(canvas)
			return imageBlack
		}
		
		override val type: Int
			get() = 2
	}
	
	/**
	 * Returns the shared TriangleShape instance rather than creating a new one.
	 */
	companion object {
		/** The triangle image, as the tetrahedron's face pieces name it. */
		val Triangle: ShapeType get() = TriangleShape.instance
	}
}
