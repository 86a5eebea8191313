package app.ui.room

/** The app's kit and model names, under the package that some first-commit files import. */
typealias RoomPlayerModel = app.ui.room.ItemRoomPlayerModel
