package app.feed.post.review

/** The post types that the submit steps of the post editor read (PostNewPostAction's). */
object PostSubmitHelper {
    /** A plain post (no product). */
    const val DEFAULT_TYPE = PostNewPostAction.DEFAULT_TYPE
}
