package lib.app.main.ui.algorithm

import algorithm.ui.AlgorithmItemFunction4
import algorithm.ui.SessionSaveConsumer

/** Maps a tapped position of the algorithm editor to its row's model. */
typealias ItemModelMapper = AlgorithmItemFunction4

/** Sends the tapped algorithm as the case's selected one (SetCaseSelectedAction). */
val CaseSelectedPoster: SessionSaveConsumer = SessionSaveConsumer.INSTANCE
