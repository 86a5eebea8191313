package app.data.api.request

/** The app's kit and model names, under the package that some first-commit files import. */
typealias DownloadSessionRequest = app.algorithm.request.DownloadSessionAction
internal typealias ModifyAlgorithmTagRequest = app.algorithm.request.UpdateAlgorithmTagRequest
typealias UpgradeSessionRequest = app.algorithm.request.SessionUpgradeAction
