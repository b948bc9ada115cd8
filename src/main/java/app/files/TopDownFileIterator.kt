/*
 * Walks one directory level parent-first: returns root on the first call, then each direct entry
 * in listFiles order, then null.
 */
package app.files

import java.io.File

class TopDownFileIterator(file: File) : FileTreeIterator(file) {
        private var rootVisited = false
        private var children: Array<File>? = null
        private var index = 0

        override fun next(): File? {
            if (!rootVisited) {
                rootVisited = true
                return root
            }

            if (children != null && index >= children!!.size) {
                return null
            }

            if (children == null) {
                children = root.listFiles()
                // A null listing leaves children unset, so the next call lists again; an empty
                // array ends at the size check above.
                if (children == null || children!!.isEmpty()) {
                    return null
                }
            }

            return children!![index++]
        }
    }
