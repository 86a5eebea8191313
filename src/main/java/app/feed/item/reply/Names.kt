package app.feed.item.reply

/** The app's kit and model names, under the package that some first-commit files import. */
typealias ReplyItemViewModel = app.feed.item.reply.CommentItem
