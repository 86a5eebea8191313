package app.data.model2

/** A user's profile as /user/profile returns it and the "profiles" cache keeps it. */
typealias Profile = ProfileModel
