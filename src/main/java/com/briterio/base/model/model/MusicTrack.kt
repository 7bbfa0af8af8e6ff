package com.briterio.base.model.model

/** A track of a playlist or of an artist, as the API sends it. */
class MusicTrack(val title: String?, val artist: String?, val url: String?)
