/*
 * Hosts a puzzle renderer in a Rajawali SurfaceView and drives its step playback. onCreateView
 * parses the "data" argument into a board model, picks the renderer class matching that model and
 * attaches it. The playback methods then act on the renderer's player through renderer?.let, so
 * they do nothing when no renderer was made. The companion factories fill the arguments
 * onCreateView reads, and onDestroyView releases the renderer.
 */
package app.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.animation.AnimationTask
import app.animation.StepEndActionCopy
import app.animation.TileStyle
import app.geometry.turn.Board as TileModel
import app.color.algorithm.Algorithm
import app.geometry.shape.Board as ShapeBoard
import app.hex.model.HexBoardModel
import app.piece.DodecahedronModel
import app.puzzle.algorithm.AlgorithmConverter
import app.puzzle.cube.CubeScene
import app.puzzle.dodecahedron.DodecahedronPuzzle
import app.puzzle.piece.PuzzleView as PiecePuzzleView
import app.puzzle.tetra.TetraPuzzle
import app.puzzle.tile.PuzzleLayout
import cube.alg.AlgorithmParser
import org.rajawali3d.materials.MaterialManager
import org.rajawali3d.materials.textures.TextureManager
import org.rajawali3d.view.SurfaceView

class PuzzleFragment : Fragment() {
    /**
     * Set in onCreateView, and stays null when the parsed model matches none of the known board
     * types.
     */
    @JvmField
    var renderer: app.animation.PuzzleView<*, *, *>? = null
    lateinit var puzzleView: SurfaceView

    /**
     * Receives the renderer's index callbacks; it can be replaced at any time, because the wrapper
     * set in onCreateView reads this field on each call.
     */
    @JvmField
    var indexListener: ((Int) -> Unit)? = null

    /**
     * Clears the player's queued step and sets its current animation, if any, to state 2, then
     * sets the renderer to state 3; with no player, only the renderer state changes.
     */
    fun stopPuzzle() {
        renderer?.let {
            it.player?.let { player ->
                player.pendingStep = null
                player.currentTask?.animation?.state = 2
            }
            it.setState(3)
        }
    }

    fun setAlgorithms(algorithms: List<Algorithm>) {
        renderer?.let {
            // The puzzle type comes from the "data" argument: "2:R U" gives 2, while text with no
            // colon or a non-numeric prefix gives 1.
            it.load(AlgorithmConverter.convert(algorithms, puzzleType()), it.mode)
            // Only a true result from startStep moves the renderer to state 2; false or a null
            // player leaves its state unchanged.
            if (it.player?.startStep() == true){
                it.setState(2)
            }
        }
    }

    /**
     * A renderer in state 6 passes through 4, and every renderer ends in state 2. The player then
     * either starts the step at its index or finishes the animation already running.
     */
    fun advance() {
        renderer?.let {
            if (it.state == 6) {
                it.setState(4)
            }
            it.setState(2)
            it.player?.let { player ->
                // a finished or pending step moves on to the next one
                if (player.stepCompleted || player.pendingStep != null) {
                    player.index++
                }
                player.pendingStep = null
                val task = player.currentTask
                // With no task, one is built for the step at index: with 3 algorithms, index 1
                // builds a task for algorithms[1], while index 3 leaves currentTask null before
                // startStep runs.
                if (task == null) {
                    player.currentTask = if (player.index < player.algorithms.size) {
                        AnimationTask(player.algorithms[player.index], StepEndActionCopy(player))
                    } else {
                        null
                    }
                    player.startStep()
                } else {
                    task.animation.finish()
                }
            }
        }
    }

    /** The puzzle type of the case shown ("<puzzle type>:<moves>"), 1 (3x3) when none is given. */
    private fun puzzleType(): Int =
        arguments?.getString("data", "")?.substringBefore(':', "")?.trim()?.toIntOrNull() ?: 1

    /**
     * Reloads the player's algorithms, converted back with toAlgorithm, in applyMode and restarts
     * stepping; with no player, an empty list is loaded.
     */
    fun applyPuzzleState() {
        renderer?.let {
            it.load(it.player?.algorithms?.map { it.toAlgorithm() }?.toList() ?: emptyList(), it.applyMode)
            it.player?.startStep()
            // Assigned directly rather than through setState, unlike the other state changes here.
            it.state = 7
        }
    }

    fun setMode(mode: Int) {
        renderer?.let { it.mode = mode; it.player?.speed = mode }
    }

    /**
     * Returns 1 before onCreateView has run, or when no renderer matched the model.
     */
    fun getState(): Int {
        return renderer?.state ?: 1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        puzzleView = SurfaceView(inflater.context)
        puzzleView.setFrameRate(60.0)
        puzzleView.setTransparent(true)
        val data = arguments?.getString("data", "") ?: ""
        val data1 = arguments?.getString("data1", "")
        // "data2" holds a TileStyle ordinal; when there are no arguments, ordinal 0 is used.
        val tileStyle = TileStyle.values().get(arguments?.getInt("data2", DEFAULT_MODE) ?:0)
        var tileStyle1 = tileStyle
        val model =  if (data.isNotEmpty()) {
            AlgorithmParser.parse(data)
        }  else {
            HexBoardModel(3)
        }
        // The case's text, from which an undo shows the puzzle again.
        if (data.isNotEmpty() && model != null && model.savedText == null) model.savedText = data
        // ColorCube and BlackCube are kept only for HexBoardModel; every other model is drawn with
        // ColorBack instead.
        if (tileStyle == TileStyle.ColorCube || tileStyle == TileStyle.BlackCube) {
            if (model is HexBoardModel) {

            } else {
                tileStyle1 = TileStyle.ColorBack
            }
        }
        // The renderer class follows the model's runtime type; a null or unmatched model leaves
        // renderer null and the surface without a renderer.
        renderer = when (model) {
            is ShapeBoard -> {
                CubeScene(inflater.context, tileStyle1, model)
            }
            is TileModel -> {
                PuzzleLayout(inflater.context, tileStyle1, model)
            }
            is DodecahedronModel -> {
                DodecahedronPuzzle(inflater.context, tileStyle1, model)
            }
            is app.board.layout.TileModel -> {
                TetraPuzzle(inflater.context, tileStyle1, model)
            }
            is HexBoardModel -> {
                PiecePuzzleView(inflater.context, tileStyle1, model)
            }
            else -> {
                null
            }
        }
        // Copied to a local because a mutable property cannot be smart-cast to non-null.
        val rendererLocalVal = renderer
        if (rendererLocalVal != null) {
            rendererLocalVal.setIndexListener { indexListener?.invoke(it) }
            puzzleView.setSurfaceRenderer(rendererLocalVal)
        }

        return puzzleView
    }

    /**
     * Undoes the wiring from onCreateView: it clears the index listener and context and
     * unregisters the renderer from the shared TextureManager and MaterialManager.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        renderer?.setIndexListener(null)
        renderer?.mContext = null
        renderer?.let { TextureManager.getInstance().unregisterRenderer(it) }
        renderer?.let { MaterialManager.getInstance().unregisterRenderer(it) }
    }

    override fun onPause() {
        super.onPause()
        puzzleView.onPause()
    }

    override fun onResume() {
        super.onResume()
        puzzleView.onResume()
    }

    companion object {
        const val DEFAULT_MODE = 0
        @JvmStatic
        fun newInstance(type: TileStyle): PuzzleFragment {
            val t = PuzzleFragment()
            val bundle = Bundle()
            bundle.putInt("data2", type.ordinal)
            t.arguments = bundle
            return t
        }

        /**
         * serialization goes to "data", where it is parsed into the board and read by puzzleType;
         * algorithm is stored under "data1".
         */
        @JvmStatic
        fun newInstanceWithData(serialization: String, algorithm: String, type: TileStyle): PuzzleFragment {
            val t = PuzzleFragment()
            val bundle = Bundle()
            bundle.putString("data", serialization)
            bundle.putString("data1", algorithm)
            bundle.putInt("data2", type.ordinal)
            t.arguments = bundle
            return t
        }
    }
}
