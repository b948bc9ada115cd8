// Stand-in for the object ResourceHolder's view-model and draw-transform roles share: a ViewModelProvider over a store, and a draw area with its transform.
package app.lifecycle

import android.graphics.Matrix
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.animation.CreationParams
import kotlin.reflect.KClass

class ScopedProvider(val store: ViewModelStore?, val factory: ViewModelProvider.Factory?, val extras: CreationParams?) {
    private val transform = DrawTransform()
    private var size: Long = 0L

    fun transform(): DrawTransform = transform

    fun size(): Long = size

    fun setSize(packed: Long) {
        size = packed
    }

    /** The model kept under [key], made with its no-argument constructor the first time. */
    fun getViewModel(modelClass: KClass<*>, key: String): ViewModel {
        val models = requireNotNull(store).a
        return models.getOrPut(key) { modelClass.java.getDeclaredConstructor().newInstance() as androidx.lifecycle.s0_2 }
    }
}

/** A draw scope's transform, kept as a matrix. */
class DrawTransform {
    val matrix = Matrix()

    fun translate(left: Float, top: Float) {
        matrix.preTranslate(left, top)
    }

    fun scale(scaleX: Float, scaleY: Float) {
        matrix.preScale(scaleX, scaleY)
    }
}
