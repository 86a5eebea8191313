package app.cube.coords

import app.cube.model.tables.AppHolder

/**
 * Coordinate table built from on-disk binary resources.
 */
class UdSliceTable : FileTable(AppHolder.udSlicePath)
