// Stand-in for the HTTP/2 settings of Http2Connection (the copied tasks only read the object).
package net.lorralin;

public final class Http2Settings {
}
