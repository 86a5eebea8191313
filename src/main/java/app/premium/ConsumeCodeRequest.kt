package app.premium

import app.account.data.ActivationCodeTask

/** Redeems an activation code (POST user/consume_code), the request the premium screen's menu sends. */
typealias ConsumeCodeRequest = ActivationCodeTask
