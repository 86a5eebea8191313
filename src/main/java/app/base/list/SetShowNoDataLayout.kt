/*
 * Mutation carrying whether the no-data layout should be shown.
 */
package app.base.list

import app.mvi.Mutation

data class SetShowNoDataLayout(val show: Boolean) : Mutation
