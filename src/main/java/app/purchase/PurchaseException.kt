package app.purchase

/** A purchase service call failed; [message] is the localized text for the user. */
class PurchaseException(message: String) : Exception(message)
