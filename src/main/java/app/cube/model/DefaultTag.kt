package app.cube.model

/**
 * Passes null for all five Tag constructor arguments.
 */
class DefaultTag protected constructor() : Tag(null, null, null, null, null)
