package app.feed.detail

import android.text.SpannedString
import app.data.model2.SimpleUserModel
import app.reactor.Model

/**
 * 评论表格的数据模型
 */
class CommentModel(
    var origin: SpannedString,
    var owner: SimpleUserModel?,
    var content: String = "",
    var file: String = "",
    var anonymous: Boolean = false,
    val topicMap: MutableMap<String, String> = mutableMapOf(),
    val userMap: MutableMap<String, String> = mutableMapOf()
) : Model
