/*
 * Mutation carrying a list of AlbumItem values for the picker state.
 */
package app.picker

import app.mvi.Mutation

data class SetAlbums(val albums: List<AlbumItem>) : Mutation
