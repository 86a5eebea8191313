package cube.alg.color.AlgorithmHolder

/** The app's kit and model names, under the package that some first-commit files import. */
typealias Algorithm = app.color.algorithm.Algorithm2
