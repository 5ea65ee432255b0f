/*
 * Stand-in for JetpackMvvm's ResultState (me.hgj.jetpackmvvm), which the registry does not serve.
 */
package me.hgj.jetpackmvvm.state

import me.hgj.jetpackmvvm.network.AppException

/**
 * The outcome of a request: its value, or the error it failed with.
 */
sealed class ResultState<out T> {
    companion object {
        fun <T> onAppSuccess(data: T): ResultState<T> = Success(data)
        fun <T> onAppError(error: AppException): ResultState<T> = Error(error)
    }

    data class Success<out T>(val data: T) : ResultState<T>()
    data class Error(val error: AppException) : ResultState<Nothing>()
}
