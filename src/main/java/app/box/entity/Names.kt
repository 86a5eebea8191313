package app.box.entity

/** The app's kit and model names, under the package that some first-commit files import. */
typealias AlgorithmData_ = app.box.entity.AlgorithmDataEntityInfo
typealias Session_ = app.box.entity.SessionInfo
