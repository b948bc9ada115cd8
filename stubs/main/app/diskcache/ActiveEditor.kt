// Stand-in for the image loader's DiskLruCache.Editor, the type of DiskEntry.currentEditor.
package app.diskcache

class ActiveEditor(val entry: DiskEntry)
