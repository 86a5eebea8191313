/*
 * Backs the profile edit screen with three rows: the ProfileEditPresenter header, a username row
 * and a signature row. The constructor builds the rows from locally stored profile and user
 * records. If either record is missing, the list starts empty and loadInitialData fetches both
 * from the server instead. On an ActivityHolder event, the edited username and signature are
 * compared with the signed-in user's values. Changed ones are validated and sent in one
 * ModifyInfoRequest, after which a success toast is shown and the activity is finished.
 */
package app.person.profile

import android.os.Handler
import app.permission.handleErrors
import app.data.model2.ProfileModel
import app.data.model2.SimpleUserModel
import app.core.dispatchUpdate
import app.core.getResString
import app.extension.withLoading
import app.profile.edit.item.ProfileEditPresenter
import app.events.ActivityHolder
import app.events.InputRange
import app.events.KeyedValue
import app.core.feature.model.ShowSuccessToast
import app.events.TextValidator
import app.algorithm.sync.AccountManager
import app.core.feature.user.api.request.ModifyInfoRequest
import app.account.data.UserInfoRequest
import app.mvvm.Event
import app.mvvm.Result
import app.mvvm.list.ActiveModel
import app.mvvm.list.ItemList
import app.mvvm.list.SetData
import com.lastcube.app.R
import io.reactivex.Observable

class ProfileEditModel : ActiveModel() {

  private val state: ItemList

  init {
    val userId = AccountManager.userId.orEmpty().split("+")
      .first()
    // Both records are keyed by the full userId.
    val profile = KeyedValue(db = "profiles", key = AccountManager.userId
      .orEmpty(), javaClass = ProfileModel::class.java).load()
    val user = KeyedValue(db = "users", key = AccountManager.userId
      .orEmpty(), javaClass = SimpleUserModel::class.java).load()
    state = when {
      // All three rows need both records, so a single missing record leaves the list empty.
      profile != null && user != null -> ItemList(listOf(ProfileEditPresenter(user, profile),
          UsernameItem(), SignatureItem(user.signature)))
      else -> ItemList(emptyList())
    }
  }

  override fun getState(): ItemList = state

  override fun loadInitialData(forceRefresh: Boolean): Observable<Result> {
    val userId = AccountManager.userId
    return when {
      (currentState() as ItemList).items.isEmpty() && userId != null -> {
        UserInfoRequest(userId).request()
          .handleErrors(true)
          .map {
            SetData(listOf(ProfileEditPresenter(it.user, it.profile), UsernameItem(),
                SignatureItem(it.user.signature)))
          }
      }
      else -> Observable.empty()
    }
  }

  override fun handleEvent(event: Event): Observable<Result> = when (event) {
    is ActivityHolder -> {
      // Reads the value currently held by the first username row, or an empty string when there is
      // none.
      val username =
        (currentState() as ItemList).items.filterIsInstance(UsernameItem::class.java).firstOrNull()
          ?.currentModel()
          ?.itemValue.orEmpty()
      val signature =
        (currentState() as ItemList).items.filterIsInstance(SignatureItem::class.java).firstOrNull()
          ?.currentModel()
          ?.itemValue.orEmpty()
      val userId = AccountManager.userId.orEmpty()
      val profile = KeyedValue(db = "profiles", key = userId, javaClass =
        ProfileModel::class.java).load()
      // null means unchanged. If AccountManager.user is null, every value, even an empty one,
      // counts as changed.
      val changedUsername =
        if (username == AccountManager.user?.username) null else username
      val changedSignature =
        if (signature == AccountManager.user?.signature) null else signature
      when {
        // When nothing changed, no request is made and the activity stays open.
        changedUsername != null || changedSignature != null -> {
          // concat runs the username check (4 to 16 characters) before the signature check (0 to
          // 60). reduce gathers whatever they emit into one list, so the request starts once, only
          // after both checks complete without error.
          val validator = Observable.concat(when {
            changedUsername !=
                null -> TextValidator.checkTextRange(changedUsername, InputRange(prefix =
            getResString(
                R.string.username), min = 4, max = 16), 1)
            else -> Observable.empty<String>()
          }, when {
            changedSignature !=
                null -> TextValidator.checkTextRange(changedSignature, InputRange(prefix =
            getResString(
                R.string.signature), min = 0, max = 60), 0)
            else -> Observable.empty<String>()
          })
            .reduce(emptyList<String>()) { arr, str -> arr + listOf(str) }
          validator
            .flatMapObservable {
              // Unchanged fields are passed as null, alongside the two null middle arguments.
              ModifyInfoRequest(changedUsername, null, null, changedSignature).request()
            }
            .withLoading()
            .doOnNext {
              // The success toast is posted 300 ms after each response arrives.
              Handler().postDelayed({
                dispatchUpdate(ShowSuccessToast(getResString(R.string.modify_success)))
              }, 300)
            }
            .handleErrors(true)
            .doOnNext { event.activity.finish() }
            .flatMap { Observable.empty<Result>() }
        }
        else -> Observable.empty()
      }
    }
    else -> super.handleEvent(event)
  }
}
