package com.briterio.performers.model.database.entity

/** The JSON `links` of an artist or vendor: link name to URL, e.g. "website" to "https://...". */
class SocialLinks : HashMap<String, String?>()
