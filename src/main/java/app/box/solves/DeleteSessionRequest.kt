package app.box.solves

/** The session delete, under the name the session rows' handlers give it. */
typealias DeleteSessionRequest = SessionDeleteTask
