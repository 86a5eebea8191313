package app.service.request.room

/** The app's kit and model names, under the package that some first-commit files import. */
typealias MessageRequest = app.box.sync.SendMessageRequest
