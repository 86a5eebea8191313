package com.milerix.base.algorithm

/** The app's kit and model names, under the package that some first-commit files import. */
typealias RoomViewModel = cube.alg.SizedShapeType1
