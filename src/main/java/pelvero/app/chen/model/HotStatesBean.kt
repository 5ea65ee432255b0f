package pelvero.app.chen.model

/**
 * The state after an action: state 1 on, 0 off; num is the count that goes with it.
 */
class HotStatesBean(val state: Int, val num: Int, val id: String)
