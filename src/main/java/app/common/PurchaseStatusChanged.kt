package app.common

/** Posted when a coin purchase has changed the account's status; the coins screen then refreshes. */
class PurchaseStatusChanged
