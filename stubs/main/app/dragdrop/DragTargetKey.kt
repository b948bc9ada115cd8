// Stand-in for the traverse key of Compose's drag-and-drop target nodes.
package app.dragdrop

object DragTargetKey
