package app.ui.items

/** The app's kit and model names, under the package that some first-commit files import. */
typealias AddAlgorithmClick = app.algorithm.group.item.EmptyGroupViewModel
typealias CaseGroupEntry = app.algorithm.group.item.AlgorithmDataModel
typealias CaseGroupItem = app.algorithm.group.item.ItemCaseAlgorithmModel
typealias CaseItem = app.algorithm.group.item.AlgorithmCaseItem
typealias SetColorClick = app.algorithm.group.item.AlgorithmHeaderModel
