/*
 * Lists rooms page by page, using the created time of the last room already loaded as the cursor,
 * or the current time for the first page.
 */
package app.box.sync

import app.api.apiService
import app.api.model.CreatedModel
import app.core.toListData
import app.list.ListWrapper
import app.list.model2.BaseRequest
import app.room.model.RoomModel
import io.reactivex.Observable

class LatestRoomRequest : BaseRequest<RoomModel>() {

    override fun action2(): Observable<ListWrapper<RoomModel>> {
        return apiService
            .listRooms(CreatedModel(last?.created ?: System.currentTimeMillis()))
            .toListData()
    }
}
