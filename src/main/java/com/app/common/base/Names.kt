package com.app.common.base

/** The app's kit and model names, under the package that some first-commit files import. */
typealias RoomDeleted = app.cube.model.Placeholder
