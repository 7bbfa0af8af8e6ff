/*
 * Holds one ticket as returned by the ticket API, using snake_case field names, including metadata
 * lists and display flags.
 */
package com.briterio.ticketscanner.api.model

import com.briterio.ticket.TicketMetaData

/**
 * Only code_type, meta_list and meta_detail are non-nullable and have no default, so every
 * construction must supply them.
 */
class TicketApiResponse(
    val id: String?,
    val code: String?,
    val code_type: String,
    val ticket_type_identifier: String?,
    val email: String?,
    val state: String?,
    val hide_code: Boolean = false,
    val should_refresh: Boolean = false,
    val show_custom_description: Boolean = false,
    val show_code_animation: Boolean = false,
    val show_code_time: Boolean = false,
    val can_delete: Boolean = true,
    val query: HashMap<String, String>? = null,
    val validation_fields: List<String>?,
    val meta_list: List<TicketMetaData>,
    val meta_detail: List<TicketMetaData>
)
