package app.picker

import java.io.File

/**
 * Carries the chosen video file. It implements neither Mutation nor Event.
 */
data class VideoSelected(val file: File)
