package app.events

import app.mvi.Event
import app.mvi.Mutation

/**
 * Adds images.
 * @param images The images to add.
 */
internal data class AddImages(val images: List<String>) : Mutation, Event
