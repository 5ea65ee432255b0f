package pelvero.app.chen.ui.fragment.homepage.recommend

import java.util.TreeMap
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.network.apiService
import pelvero.app.chen.utils.DESUtils

/**
 * The request that closes the header's notice; map holds g_id and authtoken.
 */
fun OnClickRequest(map: TreeMap<String, Any>): suspend () -> BaseBean<HotStatesBean> =
    { apiService.closeNotice(DESUtils.getRequestParams(map)) }
