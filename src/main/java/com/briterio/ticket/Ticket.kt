/*
 * Describes a stored ticket: its barcode content and format, who it belongs to, and display flags
 * that control how it is shown and whether it may be deleted. Two values are kept as plain strings
 * in private columns and converted by public properties. The type is kept by enum name. The
 * validation fields are joined with a separator. The source column names SOURCE_MANUAL as its
 * default value through its Version annotation.
 */
package com.briterio.ticket

import co.novemberfive.android.orm.annotation.Column
import co.novemberfive.android.orm.annotation.Entity
import co.novemberfive.android.orm.annotation.PrimaryKey
import co.novemberfive.android.orm.annotation.Version
import co.novemberfive.android.orm.base.BaseEntity

@Entity(
    repositoryClass = TicketRepository::class
)
class Ticket : BaseEntity {

    /**
     * With generate set, the storage layer is asked to assign the key, and the field defaults to 0
     * before that.
     */
    @Column
    @PrimaryKey(generate = true)
    var id: Int = 0

    override fun getId(): String {
        return id.toString()
    }

    @Column
    var identifier: String? = null

    @Column
    var name: String? = null

    /**
     * The getter uses valueOf, so a stored name that is not a TicketType constant throws, unlike
     * TicketType.from, which falls back to CODE_39. Assigning null clears the column.
     */
    var type: TicketType?
        get() = typeColumn?.let { TicketType.valueOf(it) }
        set(value) { typeColumn = value?.name }

    @Column
    private var typeColumn: String? = null

    @Column
    var date: Long? = null

    @Column
    var code: String? = null

    @Column
    var email: String? = null

    @Column
    var orderNumber: String? = null

    @Column
    var hideBarcode: Boolean = false

    @Column
    var shouldRefresh: Boolean = false

    @Column
    var queryMap: HashMap<String, String>? = null

    @Column(version = Version(defaultValue = SOURCE_MANUAL))
    var source: String? = null

    @Column
    var showCustomDescription: Boolean = false

    @Column
    var showCodeAnimation: Boolean = false

    @Column
    var showCodeTime: Boolean = false

    @Column
    var canDelete: Boolean = true

    @Column
    var customDataList: TicketMetaDataList? = null
    @Column
    var customDataDetail: TicketMetaDataList? = null
    @Column
    var customDescription: String? = null

    @Column
    private var _validationFieldsColumn: String? = null

    /**
     * Reading a null column gives an empty list, not null. Writing ["a", "b"] stores "a;--;b", and
     * writing null stores null.
     */
    var validationFields: List<String>?
        get() = _validationFieldsColumn?.split(SEPARATOR) ?: emptyList()
        set(value) {
            _validationFieldsColumn = value?.joinToString(SEPARATOR)
        }

    companion object {
        /**
         * These values match the Kotlin property names, which serve as column names.
         */
        const val COLUMN_SHOULD_REFRESH = "shouldRefresh"
        const val COLUMN_ORDERNUMBER = "orderNumber"
        const val COLUMN_CODE = "code"

        const val SOURCE_MANUAL = "manual"
        const val SOURCE_ACCOUNT = "account"

        private const val SEPARATOR = ";--;"
    }
}
