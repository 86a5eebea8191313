package app.algorithm.session

/** The state of a case colour screen, under the name [CaseGroupSelector] reads it by. */
typealias SessionState = SetCaseColorModel

/** Whether the centre pieces are coloured (the Megaminx centre switch), as [CaseGroupSelector] reads it. */
val SessionState.group: Boolean
    get() = isCenter
