package binding

/** The app's kit and model names, under the package that some first-commit files import. */
typealias MultiViewEvent<T1, T2> = app.binding.MultiViewEvent<T1, T2>
