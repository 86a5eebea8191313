package app.mvi

/** The app's kit and model names, under the package that some first-commit files import. */
typealias BindingScope<T1> = app.binding.BindingScope<T1>
internal typealias CustomCaseActions = app.mvi.Event
internal typealias IModel = app.mvi.Model
internal typealias IMutation = app.mvi.Mutation
typealias State = app.competition.list.ItemUserCompetitionModel
internal typealias StateUpdate = app.mvi.Mutation
typealias EventBuilder = app.binding.EventBindScope
