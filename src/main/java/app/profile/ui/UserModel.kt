/*
 * Model that pairs a user id with the user, which is null until loaded.
 */
package app.profile.ui

import app.data.model2.SimpleUserModel

class UserModel(
        id: String,
        val user: SimpleUserModel?
) : BaseUserModel(id)
