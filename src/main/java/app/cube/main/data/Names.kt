package app.cube.main.data

/** The app's kit and model names, under the package that some first-commit files import. */
internal typealias LocalCache<T1> = app.events.KeyedValue<T1>
