package app.cube.model

/**
 * 未知链接
 */
class UnknownLink(id: String, value: String) : Link("unknown-link-tag", "", id, value)
