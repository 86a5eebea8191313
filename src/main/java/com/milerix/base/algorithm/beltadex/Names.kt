package com.milerix.base.algorithm.beltadex

/** The app's kit and model names, under the package that some first-commit files import. */
typealias BeltadexModel = app.board.layout.TileModel
