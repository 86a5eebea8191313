/*
 * Mutation carrying whether the error layout should be shown.
 */
package app.base.list

import app.mvi.Mutation

data class SetShowErrorLayout(val show: Boolean) : Mutation
