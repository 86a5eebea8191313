package app.events

import com.milerix.app.box.AlgorithmTag

/**
 * An algorithm tag has been added.
 * @param tag The added tag.
 */
internal data class TagAlgorithmAdded(val tag: AlgorithmTag)
