/*
 * Copies any list into a new java.util.ArrayList with the same elements.
 */
@file:JvmName("CollectionExtensionsKt")

package app.text.format

import java.util.ArrayList

fun <T> List<T>.toArrayList(): ArrayList<T> = ArrayList(this)
