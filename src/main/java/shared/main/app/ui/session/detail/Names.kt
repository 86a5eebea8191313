package shared.main.app.ui.session.detail

/** The app's kit and model names, under the package that some first-commit files import. */
typealias SolveListViewModel = app.session.solvelist.SolveListViewModel
typealias StatisticsFragment = app.session.solvelist.StatisticsFragment
