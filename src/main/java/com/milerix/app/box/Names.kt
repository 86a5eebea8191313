package com.milerix.app.box

/** The app's kit and model names, under the package that some first-commit files import. */
typealias ColorTemplate_ = app.box.entity.ColorTemplateEntityInfo
typealias Following_ = app.box.entity.FollowingEntityInfo
