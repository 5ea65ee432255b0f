package pelvero.app.chen.base
class BaseApplication : android.app.Application()
