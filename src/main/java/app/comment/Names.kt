package app.comment

/** The app's kit and model names, under the package that some first-commit files import. */
typealias BaseItemCommentViewModel = app.comment.CommentItem
typealias ReplyItemDelegate = app.feed.item.reply.ReplyItemDelegate
