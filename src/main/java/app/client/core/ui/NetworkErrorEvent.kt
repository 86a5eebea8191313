package app.client.core.ui

/** Posted through dispatchUpdate when a request failed for want of a network. */
object NetworkErrorEvent
