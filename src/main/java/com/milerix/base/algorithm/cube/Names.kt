package com.milerix.base.algorithm.cube

/** The app's kit and model names, under the package that some first-commit files import. */
typealias CubeModel = app.hex.model.HexBoardModel
