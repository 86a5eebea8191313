package app.account.session

import app.algorithm.sync.AccountManager

/** The signed-in user's id, empty when no one is signed in. */
fun getAccountId(): String = AccountManager.userId ?: ""
