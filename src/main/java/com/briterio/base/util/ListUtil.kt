package com.briterio.base.util

fun <T> List<List<T>>.flattenList(): List<T> = flatten()
