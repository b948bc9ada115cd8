// Stand-in for the clickable's Role under the readable name the app's Java pieces use: a plain value.
package app.semantics

class ClickableOptions(@JvmField val kind: Int)
