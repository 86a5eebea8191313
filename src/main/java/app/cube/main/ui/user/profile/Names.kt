package app.cube.main.ui.user.profile

/** The app's kit and model names, under the package that some first-commit files import. */
typealias CoverChangedConsumer = app.profile.callbacks.CoverImageConsumer
typealias FollowClickListener = app.profile.callbacks.FollowClickListener
typealias ScrollDyFunction = app.profile.callbacks.ValueExtractor
typealias ScrollOffsetConsumer = app.profile.callbacks.ToolbarVisibilityConsumer
