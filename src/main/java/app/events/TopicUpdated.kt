/*
 * Mutation carrying an updated topic model.
 */
package app.events

import app.event.Mutation
import app.post.TopicModel

data class TopicUpdated(val topic: TopicModel) : Mutation
