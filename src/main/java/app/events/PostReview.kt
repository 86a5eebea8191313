/*
 * An Event bundling three PostContent values (pros, cons and verdict) and compared by value.
 */
package app.events

import app.feed.post.review.PostContent

data class PostReview(val pros: PostContent, val cons: PostContent, val verdict: PostContent) : app.mvi.Event
