package app.catalog

/** A Moon photo the overlay store refused (the 32-photo limit, or a failed save); the message is shown as given. */
class MoonStoreException(message: String) : Exception(message)
