package com.milerix.base.algorithm.skewb

/** The app's kit and model names, under the package that some first-commit files import. */
typealias SkewbModel = app.geometry.shape.Board
