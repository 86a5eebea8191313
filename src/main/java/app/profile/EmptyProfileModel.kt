package app.profile

import adapter.Model

/**
 * Marker model with no fields; each ProfileEmptyViewModel creates its own instance.
 */
class EmptyProfileModel : Model
