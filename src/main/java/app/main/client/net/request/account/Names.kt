package app.main.client.net.request.account

/** The app's kit and model names, under the package that some first-commit files import. */
typealias FollowUserRequest = app.account.data.ToggleFollowRequest
