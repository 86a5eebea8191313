package com.app.core.events.rx

import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable
import app.permission.handleErrors as appHandleErrors
import app.permission.withLocationPermission as appWithLocationPermission

/*
 * The stream helpers of app.permission (RxExtensions.kt) under the package name that the Bluetooth
 * device list imports.
 */

/** The same as app.permission.handleErrors: the app's handling of an error, which then ends the stream. */
fun <T> Observable<T>.handleErrors(snackBar: Boolean = false, delay: Int = 0, customHandler: ((Throwable) -> Unit)? = null): Observable<T> =
    appHandleErrors(snackBar, delay, customHandler)

/** The same as app.permission.withLocationPermission: each value passes once the permissions are granted. */
fun <T> Observable<T>.withLocationPermission(activity: FragmentActivity): Observable<T> = appWithLocationPermission(activity)
