/*
 * Stand-in for RxBinding 2's recyclerview-v7 RecyclerViewScrollEvent
 * (com.jakewharton.rxbinding2.support.v7.widget), whose published artifact needs the old support
 * library: one scroll of an AndroidX RecyclerView by dx/dy pixels.
 */
package com.jakewharton.rxbinding2.support.v7.widget

import androidx.recyclerview.widget.RecyclerView

class RecyclerViewScrollEvent(private val view: RecyclerView, private val dx: Int, private val dy: Int) {
    fun view(): RecyclerView = view

    fun dx(): Int = dx

    fun dy(): Int = dy

    override fun toString(): String = "RecyclerViewScrollEvent{view=$view, dx=$dx, dy=$dy}"
}
