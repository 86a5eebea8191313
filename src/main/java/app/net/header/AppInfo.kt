package app.net.header

object AppInfo {
  @JvmField
  var versionCode = 40

  /** The application id (the manifest's package). */
  @JvmField
  var appId = "com.lastcube.app"
}
