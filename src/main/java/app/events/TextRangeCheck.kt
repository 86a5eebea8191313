package app.events

import io.reactivex.Observable

/** [TextValidator.checkTextRange] of this text: the text when it is valid, else one error. */
fun String.checkTextRange(range: InputRange, action: Int): Observable<String> =
    TextValidator.checkTextRange(this, range, action)
