package com.milerix.app.ui.room

import app.events.SessionCache
import app.events.TimerFormatter

/** Whether the user owns the room they are in. */
internal val SessionCache.isRoomOwner: Boolean
    get() = isRoomOwner()

/** The cross hint is on while some hint type is chosen. */
internal val TimerFormatter.hintEnabled: Boolean
    get() = hints.isNotEmpty()

/** The room's pages change by swiping; no setting turns that off. */
val TimerFormatter.scrollEnabled: Boolean
    get() = true
