package pelvero.app.chen.ui.fragment.homepage.recommend

import pelvero.app.chen.model.BannerBean
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HomeIndexBean
import pelvero.app.chen.model.HotBean
import pelvero.app.chen.model.OldDownUrlBean
import pelvero.app.chen.utils.CacheUtil

/**
 * The feed reads the payload of a whole answer through these.
 */
@get:JvmName("toolsList")
val BaseBean<OldDownUrlBean>.list get() = data.list

@get:JvmName("bannerList")
val BaseBean<BannerBean>.list get() = data.list

@get:JvmName("hotList")
val BaseBean<HotBean>.list get() = data.list

/**
 * The Recommend page without the recommended-users and hot-sale rows once they were closed.
 */
val BaseBean<HotBean>.showList
    get() = data.showList.filterTo(ArrayList()) {
        (it.item_type != 2 || CacheUtil.followshow) && (it.item_type != 3 || CacheUtil.hotsaleshow)
    }

val BaseBean<HotBean>.page_info get() = data.page_info

val BaseBean<HomeIndexBean>.navigations get() = data.navigations
