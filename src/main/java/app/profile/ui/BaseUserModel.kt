/*
 * Model base for user rows, holding the user's id.
 */
package app.profile.ui

import lib.adapter.Model

open class BaseUserModel(
        val userId: String
) : Model
