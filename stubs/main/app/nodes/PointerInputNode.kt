// Stand-in for Compose's pointer-input modifier node, the target of a hit path (gestures are not rebuilt here).
package app.nodes

interface PointerInputNode
