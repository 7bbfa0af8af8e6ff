package com.briterio.base.model.api

/**
 * One page of a list from the API; next is the URL of the following page, null on the last.
 */
class ApiResult<T>(
    val items: List<T>?,
    val next: String?
)
