/*
 * Stand-in for JetpackMvvm's BaseViewModel (me.hgj.jetpackmvvm), which the registry does not serve.
 */
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.lifecycle.ViewModel

/**
 * The view model that requestNoCheck runs its requests in.
 */
open class BaseViewModel : ViewModel()
