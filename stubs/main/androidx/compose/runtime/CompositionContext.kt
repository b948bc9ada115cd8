// Stand-in for Compose's CompositionContext (the parent of a sub-composition): a type only, nothing here composes through it.
package androidx.compose.runtime

abstract class CompositionContext
