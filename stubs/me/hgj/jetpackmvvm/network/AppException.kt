/*
 * Stand-in for JetpackMvvm's AppException (me.hgj.jetpackmvvm), which the registry does not serve.
 */
package me.hgj.jetpackmvvm.network

/**
 * A failed request: its error code and message.
 */
class AppException(val errCode: Int, val errorMsg: String, cause: Throwable? = null) : Exception(errorMsg, cause)
