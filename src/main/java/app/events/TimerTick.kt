package app.events

import app.mvi.Mutation

/** One tick of the running timer: the shown time is refreshed. */
object TimerTick : Mutation
