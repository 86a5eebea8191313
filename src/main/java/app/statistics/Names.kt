package app.statistics

/** The app's kit and model names, under the package that some first-commit files import. */
typealias SessionStatistics = app.statistics.RollingAverageTracker
typealias SolveStatistics = app.statistics.StatisticsData
typealias StatisticsEntry = app.statistics.RollingAverageTracker
