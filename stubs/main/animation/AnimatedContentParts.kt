// Stand-ins for compose-animation's AnimatedContent pieces under the names AnimatedContentLambda uses: the content
// transform (TargetSpec: its enter and exit), ExitTransition as ContentTransform, and a child's data modifier
// (AnimatedState: whether it shows the target).
package animation

import androidx.compose.runtime.structuralEqualityPolicy

typealias ContentTransform = e0

class TargetSpec(@JvmField val enter: d0, @JvmField val exit: e0)

class AnimatedState(isTarget: Boolean) : androidx.compose.ui.Modifier.Element {
    val isTarget = l0.f1_2<Boolean>(isTarget, structuralEqualityPolicy())
}
