package com.briterio.pois.model.pojo

/**
 * The POI's "ar_marker" from the API, kept on the POI as JSON text; nothing reads its fields.
 */
class ArMarker
