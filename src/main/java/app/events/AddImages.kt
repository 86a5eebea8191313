package app.events

import app.store.Event
import app.store.Mutation

/**
 * Adds images.
 * @param images The images to add.
 */
internal data class AddImages(val images: List<String>) : Mutation, Event
