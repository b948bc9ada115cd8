// Stand-in for the library payload that app.cache.BitmapCache's (source, count) constructor holds.
package payload

class Payload
