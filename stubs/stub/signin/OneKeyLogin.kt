/*
 * Stand-in for the outside sign-in services: a carrier's one-key login and its phone binding page.
 * It asks the user in a plain dialog and hands back the number, which the app signs in with at the
 * app's own server (the backend stand-in).
 */
package stub.signin

import android.app.Activity
import android.app.AlertDialog
import android.text.InputType
import android.widget.EditText

object OneKeyLogin {
    /**
     * This device's number as the carrier knows it; the system property signin.mobile sets it.
     */
    val phoneNumber: String
        get() = System.getProperty("signin.mobile", "13800000001")

    /**
     * Offers to sign in with this device's number; onMobile gets it when the user agrees.
     */
    fun login(activity: Activity, onMobile: (String) -> Unit) {
        val number = phoneNumber
        AlertDialog.Builder(activity).setTitle("本机号码一键登录")
            .setMessage(number.replaceRange(3, 7, "****"))
            .setPositiveButton("一键登录") { _, _ -> onMobile(number) }
            .setNegativeButton("取消", null).show()
    }

    /**
     * Asks for the number to bind; onMobile gets it when the user confirms.
     */
    fun bindPhone(activity: Activity, onMobile: (String) -> Unit) {
        val input = EditText(activity)
        input.inputType = InputType.TYPE_CLASS_PHONE
        AlertDialog.Builder(activity).setTitle("绑定手机号").setView(input)
            .setPositiveButton("绑定") { _, _ -> onMobile(input.text.toString().trim()) }
            .setNegativeButton("取消", null).show()
    }
}
