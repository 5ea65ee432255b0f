package pelvero.app.chen.base

import androidx.databinding.ViewDataBinding
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import pelvero.app.chen.viewmodel.StateViewModel
import pelvero.app.chen.weights.LoadingDialog

/**
 * The app's fragments: a data binding layout, the app-wide StateViewModel and a loading dialog.
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {

    val statemodel: StateViewModel
        get() = (requireActivity().application as BaseApplication).statemodel

    lateinit var loading: LoadingDialog
}
