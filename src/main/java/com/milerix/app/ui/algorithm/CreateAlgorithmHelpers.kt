package com.milerix.app.ui.algorithm

import android.content.Context
import app.mvi.list.ItemList
import app.mvi.list.RecyclerViewModel
import com.milerix.app.ui.algorithm.add.CreateAlgorithmActivity

/**
 * CreateAlgorithmActivity.start under the parameter names that the algorithm screens pass, in the
 * same order: the algorithm editor's buttons, files and photos rows, the reconstruction mode, and
 * last whether the new algorithm is added to the case on the server (AddAlgorithmRequest).
 */
fun CreateAlgorithmActivity.Companion.start(
    context: Context,
    puzzle: Int,
    caseId: String,
    serialization: String,
    isSpecial: Boolean,
    isAlgorithmEditorVisible: Boolean,
    isButtonContainerVisible: Boolean,
    folderIsVisible: Boolean,
    isToolbarVisible: Boolean
) = start(context, puzzle, caseId, serialization, isSpecial, isAlgorithmEditorVisible,
    isButtonContainerVisible, folderIsVisible, isToolbarVisible)

/** The list as the last mutation left it, as the algorithm editor reads it. */
internal fun RecyclerViewModel.currentState(): ItemList = currentModel()
