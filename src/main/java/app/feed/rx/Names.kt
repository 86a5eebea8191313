package app.feed.rx

/** The mentions page's click helpers, under the names that its fragment gives them. */
typealias SessionTabMapper = ProfileTabMapper
typealias SessionOpenConsumer = NotificationOpenConsumer
