package app.cube.main.api.request.algorithm

/** The app's kit and model names, under the package that some first-commit files import. */
typealias FetchSessionRequest = app.algorithm.request.AlgorithmSessionById
