package failures

/** A failure shown in place of a panel's title; [reason] is its message key. */
class Failure(val reason: String?)
