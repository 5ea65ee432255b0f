/*
 * Stand-in for JetpackMvvm's request and state helpers (me.hgj.jetpackmvvm), which the registry
 * does not serve.
 */
package me.hgj.jetpackmvvm.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState

/**
 * Runs block off the main thread and posts its whole answer, unchecked, to resultState: the
 * value on success, an AppException when it threw.
 */
fun <T> BaseViewModel.requestNoCheck(block: suspend () -> T, resultState: MutableLiveData<ResultState<T>>): Job {
    return viewModelScope.launch {
        runCatching { withContext(Dispatchers.IO) { block() } }
            .onSuccess { resultState.value = ResultState.onAppSuccess(it) }
            .onFailure {
                resultState.value = ResultState.onAppError(it as? AppException ?: AppException(-1, it.message ?: it.toString(), it))
            }
    }
}

/**
 * Hands a request's outcome to onSuccess or onError.
 */
fun <T> BaseVmFragment<*>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null
) {
    when (resultState) {
        is ResultState.Success -> onSuccess(resultState.data)
        is ResultState.Error -> onError?.invoke(resultState.error)
    }
}
