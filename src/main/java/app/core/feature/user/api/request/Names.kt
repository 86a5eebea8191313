package app.core.feature.user.api.request

/** The app's kit and model names, under the package that some first-commit files import. */
typealias ModifyInfoRequest = app.account.data.UserInfoModifyTask
