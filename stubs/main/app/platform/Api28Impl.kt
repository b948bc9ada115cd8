// Stand-in for the API 28 helper object ResourceHolder (kind 16) holds.
package app.platform

class Api28Impl
