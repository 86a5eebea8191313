/*
 * String callback that ignores its argument; FingerColorSettingItem passes it to
 * requestMembership.
 */
package app.dialog.rx

object FingerColorNoop : (String) -> Unit by {}
