// Stand-in for okhttp3.MediaType under the library copy's name: the real type.
package app.http

typealias MediaKind = okhttp3.MediaType
