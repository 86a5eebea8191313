/*
 * Limits a string Observable to its first item with take(1), then completes.
 */
package app.algorithm.group.item

import io.reactivex.Observable

object TakeOneSelector : (Observable<String>) -> Observable<String> {
  override fun invoke(model: Observable<String>): Observable<String> {
    return model.take(1)
  }
}
