/*
 * Item for a user row, built either from an id alone (no user yet) or from a loaded user, whose
 * own id it takes.
 */
package app.profile.ui

import app.data.model2.SimpleUserModel

class UserItem : BaseUserItem<UserModel> {
    override val itemData: UserModel

    constructor(userId: String) : super() {
        itemData = UserModel(userId, null)
    }

    constructor(user: SimpleUserModel) : super() {
        itemData = UserModel(user.id, user)
    }
}
