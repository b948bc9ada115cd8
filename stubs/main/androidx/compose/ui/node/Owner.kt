// Stand-in for Compose's Owner (the view that owns a LayoutNode tree): a type only.
package androidx.compose.ui.node

interface Owner
