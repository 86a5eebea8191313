package app.mutation

/** The centre switch of the colour screens was toggled: the event that ConstantResult sends. */
typealias SettingChanged = app.events.RefreshEvent2
