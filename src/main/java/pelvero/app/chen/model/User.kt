package pelvero.app.chen.model

/**
 * The signed-in account.
 */
class User(
    val id: String,
    val account: String,
    val nick_name: String,
    val authtoken: String,
    val mobile: String,
    val create_time: String,
    val has_acc_pass: Boolean,
    val has_acc_zhiw: Boolean,
    val is_vip: Boolean
)
