package app.events

import app.mvi.Mutation

/**
 * Stateless singleton mutation: the signed-in user still has to complete the profile.
 */
object GoToEditInfo : Mutation
