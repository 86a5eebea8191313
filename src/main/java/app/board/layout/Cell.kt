/*
 * Links an app.color.Cell over Surface to a SurfaceSet holder, turning a null color list into an
 * empty list before passing it up.
 */
package app.board.layout

import app.color.ThemeColor

sealed class Cell<T: SurfaceSet>(val value: T, colors: List<ThemeColor>? = null): app.color.Cell<Surface>(value, colors ?: emptyList())
