/*
 * Lists the barcode formats a ticket can use, plus CUSTOM.
 */
package com.briterio.ticket

enum class TicketType {
    AZTEC,
    CODABAR,

    CODE_39,
    CODE_93,
    CODE_128,

    DATA_MATRIX,

    EAN_8,
    EAN_13,
    ITF,

    MAXICODE,

    PDF_417,

    QR_CODE,

    RSS_14,
    RSS_EXPANDED,

    UPC_A,
    UPC_E,
    UPC_EAN_EXTENSION,

    CUSTOM;

    companion object {
        /**
         * Matches the name exactly, so null or "qr_code" returns CODE_39.
         */
        fun from(value: String?): TicketType {
            return entries.firstOrNull { it.name == value } ?: CODE_39
        }
    }
}
