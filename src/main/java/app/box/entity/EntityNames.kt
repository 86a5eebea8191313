package app.box.entity

/** Session's properties, under the holder name that the file import queries them by. */
typealias RoomViewModel = app.box.entity.SessionInfo

/** Solve's properties, as the other app's file import names them. */
typealias Solve_ = app.box.entity.SolveInfo
