/*
 * Mutation carrying whether the loading layout should be shown.
 */
package app.base.list

import app.mvi.Mutation

data class SetShowLoadingLayout(val show: Boolean) : Mutation
