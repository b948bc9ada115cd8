package app.catalog

/** The upload helpers' name for the record store. */
typealias PhotoRepository = SkyStore
