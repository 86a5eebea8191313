package app.net.room

/** The app's kit and model names, under the package that some first-commit files import. */
typealias RoomInfo = app.room.model.RoomModel
