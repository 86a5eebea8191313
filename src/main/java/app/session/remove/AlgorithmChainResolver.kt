/*
 * Works out which items to append to an algorithm sequence when the user adds an algorithm, and
 * whether the append is allowed. For puzzle id 8, the last item of the sequence and the new
 * algorithm are each reduced to a first inner move when they are wrappers. The pair then picks
 * which items are added, and may add extra Plus, Separator or Minus items. For other puzzles, only
 * a Minus is checked, and it needs an unmatched Plus. Any empty result is returned with a false
 * flag.
 */
package app.session.remove

import app.geometry.layer.move.AlgorithmWrapper
import app.geometry.layer.move.CloseMove
import app.geometry.layer.move.CommaMove
import app.geometry.layer.move.LayerMove
import app.geometry.layer.move.OpenMove
import app.geometry.turn.SlashTurn
import app.notation.Algorithm
import app.notation.AlgorithmSequence
import app.notation.Minus
import app.notation.Plus
import app.notation.Separator
import lib.main.common.notation.alg
import app.statistics2.AlgorithmDisplayResult

object AlgorithmChainResolver {

    /** The resolver, as the Java-shaped callers reach it. */
    val instance: AlgorithmChainResolver get() = this

    /**
     * Only reads current.items and builds new lists, so the caller decides whether to apply the
     * returned items.
     */
    fun resolve(
        current: AlgorithmSequence,
        algorithm: Algorithm,
        puzzleId: Int,
        queryAlgId: String?
    ): AlgorithmDisplayResult {
        // The items to append. If it is still empty at the end, the request is rejected.
        val appendAlgorithmList = ArrayList<Algorithm>()
        if (puzzleId == 8) {
            // only append moves that may follow the last move of the sequence
            val previousInner = current.items.lastOrNull()
                ?.alg.run {
                    // run is called even when the sequence is empty, so previousInner is then
                    // null. A wrapper with no inner items also gives null.
                    if (this is AlgorithmWrapper) {
                        inner.firstOrNull()
                    } else {
                        this
                    }
                }
            val currentAlg = algorithm.alg
            // Null means there is no usable previous move. Slash turns and wrappers go in bare,
            // and any other move is framed as Plus, algorithm, Separator.
            if (previousInner == null) {
                if (currentAlg is SlashTurn || currentAlg is AlgorithmWrapper) {
                    appendAlgorithmList.add(algorithm)
                } else {
                    appendAlgorithmList.addAll(
                        listOf(Plus(), algorithm, Separator())
                    )
                }
            } else {
                val currentInner = currentAlg.run {
                    if (this is AlgorithmWrapper) {
                        inner.firstOrNull()
                    } else {
                        this
                    }
                }
                if (currentInner != null) {
                    // when takes the first matching branch. Pairs not listed here, for example a
                    // SlashTurn after an OpenMove, add nothing and so get rejected.
                    when (currentInner) {
                        is CloseMove -> {
                            if (previousInner is SlashTurn) {
                                appendAlgorithmList.add(algorithm)
                            }
                        }
                        is OpenMove -> {
                            if (previousInner is SlashTurn) {
                                appendAlgorithmList.add(algorithm)
                            }
                        }
                        is SlashTurn -> {
                            when (previousInner) {
                                is CloseMove -> {
                                    appendAlgorithmList.add(algorithm)
                                }
                            }
                        }
                        is LayerMove -> {
                            when (previousInner) {
                                is CommaMove -> {
                                    // A layer move after a comma is followed by Minus(1).
                                    appendAlgorithmList.addAll(
                                        listOf(
                                            algorithm,
                                            Minus(1)
                                        )
                                    )
                                }
                                is SlashTurn -> {
                                    appendAlgorithmList.addAll(
                                        listOf(Plus(), algorithm, Separator())
                                    )
                                }
                                is OpenMove -> {
                                    appendAlgorithmList.addAll(
                                        listOf(
                                            algorithm,
                                            Separator()
                                        )
                                    )
                                }
                            }
                        }
                    }
                } else {
                    // The new algorithm is a wrapper with no inner items, and it is appended
                    // without pairing checks.
                    appendAlgorithmList.add(algorithm)
                }
            }
        } else if (algorithm is Minus) {
            // a Minus is only allowed while a Plus is still unmatched
            var plusCount = 0
            // Keeps a running balance. Plus, Plus, Minus gives 1, so the Minus is allowed. Plus,
            // Minus gives 0, so it is rejected. This check only runs for puzzles other than 8.
            current.items.forEach {
                if (it is Plus) {
                    plusCount++
                } else if (it is Minus) {
                    plusCount--
                }
            }
            if (plusCount <= 0) {
                return AlgorithmDisplayResult(emptyList(), false)
            } else {
                appendAlgorithmList.add(algorithm)
            }
        } else {
            appendAlgorithmList.add(algorithm)
        }
        if (appendAlgorithmList.isEmpty()) {
            return AlgorithmDisplayResult(appendAlgorithmList, false)
        } else if (!queryAlgId.isNullOrEmpty() && puzzleId == 8) {
            // Checks a candidate sequence of the current items plus the additions. If queryAlgId
            // cannot be found in it, the whole append is rejected.
            val itemList = current.items + appendAlgorithmList
            val sequenceBackup = AlgorithmSequence(itemList)
            return if (sequenceBackup.find(queryAlgId) == null) {
                AlgorithmDisplayResult(emptyList(), false)
            } else {
                AlgorithmDisplayResult(appendAlgorithmList, true)
            }
        } else {
            return AlgorithmDisplayResult(appendAlgorithmList, true)
        }
    }
}
