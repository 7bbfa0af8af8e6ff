package com.briterio.ticket

/** One line of a ticket's extra data, e.g. title "Gate" and value "North". */
class TicketMetaData(val title: String?, val value: String?)

/** A ticket's extra data lines, stored as one JSON column. */
class TicketMetaDataList : ArrayList<TicketMetaData>()
