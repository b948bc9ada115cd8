package selnorel

/** Why [SelnoRelEnvelopeParser] refused a message from the page. */
sealed class SelnoRelError : Exception()

/** The message is not a JSON object. */
object InvalidJson : SelnoRelError()

/** `channel`, `type`, `method` or `version` is missing. */
object MissingField : SelnoRelError()

/** The envelope `version` is not 1. */
data class UnsupportedVersion(val version: Int) : SelnoRelError()

/** The `method` is blank. */
object BlankMethod : SelnoRelError()
