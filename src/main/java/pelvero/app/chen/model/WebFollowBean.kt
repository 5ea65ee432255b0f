package pelvero.app.chen.model

import com.google.gson.annotations.SerializedName

/**
 * An author followed or unfollowed on another screen.
 */
class WebFollowBean(val id: String, @SerializedName("is_guan") private val guan: String) {
    fun is_guan(): String = guan
}
