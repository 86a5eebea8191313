package app.cube.model

/** A parsed link of a post's text: the same type as [Link]. */
typealias Tag = Link
