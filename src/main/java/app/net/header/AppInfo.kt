package app.net.header

object AppInfo {
  @JvmField
  var versionCode = 40
}
