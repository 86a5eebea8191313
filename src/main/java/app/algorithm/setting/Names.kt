package app.algorithm.setting

/** The app's kit and model names, under the package that some first-commit files import. */
typealias AlgorithmSettingPage = app.algorithm.setting.AlgorithmSettingsPage
