package app.algorithm.session

/** The app's kit and model names, under the package that some first-commit files import. */
internal typealias ArrowToggleHandler = app.algorithm.session.ShapeChangeHandler
internal typealias CenterToggleHandler = app.algorithm.session.ConstantResult
typealias CubeColorEventKeys = app.algorithm.session.IsCenterExtractor
typealias ItemGFieldReader = app.algorithm.session.IsCenterReader
