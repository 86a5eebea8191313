/*
 * Holds one price option's display text, payment codes and subscription flag.
 */
package app.premium

data class PremiumChildModel(
    val id: String,
    val month: String,
    val description: String,
    val price: String,
    val wechat: String,
    val alipay: String,
    val isSubscription: Boolean
)
