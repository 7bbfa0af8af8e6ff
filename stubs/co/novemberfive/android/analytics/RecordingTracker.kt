// Stand-in for the maker's analytics library (not served): base of the outside trackers; records, sends nothing.
package co.novemberfive.android.analytics

abstract class RecordingTracker(private val name: String) : CoreTracker() {
    val config = HashMap<String, Any?>()
    /** Events tracked and not sent yet. */
    val queued = ArrayList<Map<String, Any?>>()
    /** Events sent, kept here instead of going to the service. */
    val sent = ArrayList<Map<String, Any?>>()
    private var logger: AnalyticsLogger? = null

    fun setConfigProperty(key: String, value: Any?) {
        config[key] = value
    }

    fun setLogger(logger: AnalyticsLogger) {
        this.logger = logger
    }

    override fun track(eventName: String, eventType: String, properties: Map<String, String>?) =
        record(mapOf("event_name" to eventName, "event_type" to eventType) + properties.orEmpty())

    /** Queues [event]; sends it at once unless the config property trackInstantly is false. */
    @Synchronized
    protected fun record(event: Map<String, Any?>) {
        queued.add(event)
        logger?.log(name, event.toString())
        if (config["trackInstantly"] != false) sendEvents()
    }

    @Synchronized
    open fun sendEvents() {
        sent.addAll(queued)
        queued.clear()
    }
}
