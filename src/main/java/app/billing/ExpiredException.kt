package app.billing

/** The purchase lambdas' name for a failed purchase call. */
typealias ExpiredException = app.purchase.PurchaseException
