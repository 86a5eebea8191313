package app.competition.actions

/** The posts that mention the user (post/list/mention), the posts half of the inbox's mentions. */
typealias ReviewsByUserSource = MentionPostsRequest
