package app.core.cube.data.remote.algorithm

/** The app's kit and model names, under the package that some first-commit files import. */
typealias FetchAlgorithmsRequest = app.algorithm.request.UploadSessionDataAction
typealias FetchCaseStatusRequest = app.algorithm.request.CaseStatusSyncAction
