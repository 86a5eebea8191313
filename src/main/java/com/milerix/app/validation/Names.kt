package com.milerix.app.validation

/** The app's kit and model names, under the package that some first-commit files import. */
typealias Validator = app.events.TextValidator
