package app.hex.model

/** The face turns under the names the notation parser gives them. */
typealias FrontSingleTurn = FrontTurn

typealias RightSingleTurn = JPattern

typealias LeftSingleTurn = APattern

typealias BackTurn = BPattern

/** The slice [depth] slices below U, turned as U turns. */
typealias UDeepTurn = MultiSliceTurn
