package network.model.session

/** The app's kit and model names, under the package that some first-commit files import. */
typealias AddReleaseModel = app.sync.model.AddReleaseModel
typealias PublishAllSessionModel = app.sync.model.PublishAllSessionModel
typealias PublishSessionModel = app.sync.model.PublishSessionModel
typealias UpdateAllSessionModel = app.sync.model.UpdateAllSessionModel
typealias UpdateSessionModel = app.sync.model.UpdateSessionModel
