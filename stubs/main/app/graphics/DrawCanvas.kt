// Stand-in for Compose's drawing canvas handle (drawing is not rebuilt here).
package app.graphics

interface DrawCanvas
