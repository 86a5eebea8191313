package app.picker

import android.net.Uri
import app.picker.model.MediaType

data class Album(val id : String, val name : String, var cover : Uri?, val photo : MutableList<Pair<Uri, MediaType>> = mutableListOf()) {
    /**
     * Only id and name count, so cover and photo never affect equality or hashing.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Album){
            other.id == id && name == other.name
        }else super.equals(other)
    }

    override fun hashCode(): Int {
        return id.hashCode() * 31 + name.hashCode()
    }
}
