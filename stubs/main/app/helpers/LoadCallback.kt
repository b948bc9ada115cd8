// Stand-in for emoji2's metadata-loader callback type.
package app.helpers

interface LoadCallback
