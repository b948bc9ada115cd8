// Stand-ins for Compose's accessibility node-provider types under the names ResourceHolder (kind 11) uses; no node tree is exposed.
package app.accessibility

class NodeInfo

class NodeProviderApi26(val host: Any)

class NodeProviderLegacy(val host: Any)
