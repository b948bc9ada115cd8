/*
 * Walks one directory level child-first: returns each direct entry of root in listFiles order,
 * then root itself, then null on every later call.
 */
package app.files

import java.io.File

class BottomUpFileIterator(file: File) : FileTreeIterator(file) {
        private var rootReturned = false
        private var children: Array<File>? = null
        private var index = 0
        private var listFailed = false

        override fun next(): File? {
            if (!listFailed && children == null) {
                children = root.listFiles()
                // A null listing means root is not a directory or could not be read, and the flag
                // stops retries so only root is returned.
                if (children == null) listFailed = true
            }
            val childList = children
            if (childList != null && index < childList.size) {
                return childList[index++]
            }
            if (!rootReturned) {
                rootReturned = true
                return root
            }
            return null
        }
    }
