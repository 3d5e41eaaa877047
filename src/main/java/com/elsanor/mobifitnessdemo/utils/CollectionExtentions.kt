package com.elsanor.mobifitnessdemo.utils

/**
 * Copies the list, applies block to the mutable copy and returns the copy; the receiver is left
 * unchanged, so models holding it stay as they were.
 */
infix fun <T> List<T>.update(block: MutableList<T>.() -> Unit): MutableList<T> = toMutableList().apply(block)

/**
 * Copies the set, applies block to the mutable copy and returns the copy; the receiver is left
 * unchanged.
 */
infix fun <T> Set<T>.update(block: MutableSet<T>.() -> Unit): MutableSet<T> = toMutableSet().apply(block)
