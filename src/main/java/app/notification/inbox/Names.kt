package app.notification.inbox

/** The mention row's delegate, under the name that the mentions page gives it. */
typealias NotificationItemDelegate = NotificationDelegate
