/*
 * Writes an integer like count into the holder's like text as its decimal string, so 12 becomes
 * "12".
 */
package app.comment

import app.feed.item.reply.PostViewHolder

class LikeCountBinder(
    private val holder: PostViewHolder
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        val likeText = holder.likeText
        val asText = it
            .toString()
        
        likeText.setText(asText)
        
    }
}
