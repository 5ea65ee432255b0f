package pelvero.app.chen.model

/**
 * The server's answer: code 0 is success; any other code carries an error in msg.
 */
class BaseBean<T>(val code: Int, val msg: String, val data: T)
