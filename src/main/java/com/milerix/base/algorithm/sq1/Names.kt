package com.milerix.base.algorithm.sq1

/** The app's kit and model names, under the package that some first-commit files import. */
typealias SQ1Model = app.geometry.turn.Board
