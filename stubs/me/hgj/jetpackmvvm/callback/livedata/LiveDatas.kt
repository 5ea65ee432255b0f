/*
 * Stand-in for JetpackMvvm's typed LiveData (me.hgj.jetpackmvvm), which the registry does not serve.
 */
package me.hgj.jetpackmvvm.callback.livedata

import androidx.lifecycle.MutableLiveData

/**
 * A MutableLiveData<Boolean> that reads false until set.
 */
class BooleanLiveData : MutableLiveData<Boolean>() {
    override fun getValue(): Boolean = super.getValue() ?: false
}

/**
 * A MutableLiveData<Int> that reads 0 until set.
 */
class IntLiveData : MutableLiveData<Int>() {
    override fun getValue(): Int = super.getValue() ?: 0
}

/**
 * A MutableLiveData<String> that reads "" until set.
 */
class StringLiveData : MutableLiveData<String>() {
    override fun getValue(): String = super.getValue() ?: ""
}
