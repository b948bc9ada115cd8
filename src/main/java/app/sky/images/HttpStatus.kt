/*
 * Exception carrying an HTTP status code and the message taken from the response.
 */
package app.sky.images

data class HttpStatus(val code: Int, val bodyMessage: String) : SolveException(bodyMessage)
