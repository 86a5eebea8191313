package app.core

import app.list.ListWrapper
import io.reactivex.Observable

/** A list reply as a list request's page (toListData under the name the account requests use). */
fun <T> Observable<List<T>>.toListWrapper(): Observable<ListWrapper<T>> = toListData()
