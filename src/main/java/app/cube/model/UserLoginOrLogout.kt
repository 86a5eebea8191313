package app.cube.model

data class UserLoginOrLogout(val isLogin: Boolean)
