package com.milerix.app.ui.base

/** The app's kit and model names, under the package that some first-commit files import. */
typealias BaseListActivity = com.milerix.base.ui.BaseListActivity
typealias BaseRequestListActivity<T1> = com.milerix.middleware.ui.BaseRequestListActivity<T1>
