/*
 * Database entity for one notification, filled from the API through Gson and stored through
 * PushNotificationRepository, keyed by id. unread starts as true; a sync sets it from the ids read
 * locally.
 */
package com.briterio.notification.entity

import co.novemberfive.android.orm.annotation.Column
import co.novemberfive.android.orm.annotation.Entity
import co.novemberfive.android.orm.annotation.PrimaryKey
import co.novemberfive.android.orm.base.BaseEntity
import com.briterio.notification.repository.PushNotificationRepository
import com.google.gson.annotations.SerializedName

/** A message of the notification centre, unread until opened. */
@Entity(repositoryClass = PushNotificationRepository::class)
class PushNotification : BaseEntity {
    @JvmField
    @PrimaryKey
    @Column
    var id: String? = null

    @Column
    var title: String? = null

    @Column
    var body: String? = null

    @Column
    var link: String? = null

    /** ISO 8601, e.g. "2025-07-18T14:00:00+02:00". */
    @Column
    @SerializedName("sent_time")
    var sentTime: String? = null

    /**
     * PushNotificationRepository finds read notifications by this column being "0".
     */
    @Column
    var unread = true

    /**
     * A null id becomes the string "null" here.
     */
    override fun getId() = id.toString()
}
