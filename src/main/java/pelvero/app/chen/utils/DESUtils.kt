package pelvero.app.chen.utils

import android.util.Base64
import com.google.gson.Gson
import java.util.TreeMap
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * The request encoding of the app's protocol: the sorted parameters as JSON, DES-encrypted with
 * the protocol key and Base64-encoded.
 */
object DESUtils {
    const val KEY = "pelvero8"

    fun getRequestParams(map: TreeMap<String, Any>): String {
        val cipher = Cipher.getInstance("DES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(KEY.toByteArray(), "DES"))
        return Base64.encodeToString(cipher.doFinal(Gson().toJson(map).toByteArray()), Base64.NO_WRAP)
    }

    /**
     * The request data of pairs and the signed-in user's authtoken, "" for a guest.
     */
    fun userParams(vararg pairs: Pair<String, Any>): String {
        val map = TreeMap<String, Any>()
        pairs.forEach { map[it.first] = it.second }
        map["authtoken"] = CacheUtil.user?.authtoken ?: ""
        return getRequestParams(map)
    }
}
