package app.client.core.ui

/** Posted through dispatchUpdate with the message of a failed request. */
data class ToastEvent(val message: String)
