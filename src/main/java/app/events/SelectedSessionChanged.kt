package app.events

import app.store.Mutation
import com.milerix.app.box.Session

/**
 * Session changed
 */
data class SelectedSessionChanged(@JvmField val session: Session?) : Mutation
