package pelvero.app.chen.model

/**
 * The fund card of the feed: a title and the funds it names.
 */
class HomeFundAllData(val title: String, val list: ArrayList<String>)
