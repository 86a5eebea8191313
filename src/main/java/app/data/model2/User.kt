package app.data.model2

/** The signed-in user as the account requests return it (/user). */
typealias User = SimpleUserModel
