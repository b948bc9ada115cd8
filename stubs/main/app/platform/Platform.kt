// Stand-in for Compose's platform view host and the view it refreshes.
package app.platform

interface PlatformHost

interface PlatformView {
    fun refresh()
}
