package selnorel

/** An error whose message is already in the user's language, ready to show. */
open class LocalizedError(description: String) : Exception(description)
