package app.dialog.list

/**
 * What a dialog's buttons gave: Success for the positive button, Cancel for the negative one.
 */
sealed class Result {
    object Success : Result()

    object Cancel : Result()

    val isPositive: Boolean get() = this === Success
}
