/*
 * Mutation posted by select and removeSelected to set a uri's checked state.
 */
package app.picker

import android.net.Uri
import app.mvi.Mutation

data class SetChecked(val uri: Uri, val checked: Boolean) : Mutation
