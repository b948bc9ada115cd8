// Stand-in for Compose layout's coordinates and placed item, as handles SkyHelper stores (layout is not rebuilt here).
package app.layout

interface LayoutCoords

interface PlacedItem
